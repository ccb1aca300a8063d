/*
 * Binds tappable keyword labels. Each label's tap passes its JiemengKeyword to an optional
 * listener, which is looked up when the tap happens, so setListener can be called after binding.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengKeyword
import com.hkcalendar.fytime.R

class JiemengGroupKeywordAdapter(listData: MutableList<JiemengKeyword>)
    : BaseQuickAdapter<JiemengKeyword, BaseViewHolder>(R.layout.item_jiemeng_group_keyword, listData) {

    private var listener: OnKeywordClickListener? = null
    override fun convert(holder: BaseViewHolder, item: JiemengKeyword) {

        // The label text and the click handler are both set on every bind, so a recycled label
        // always reports the item it currently shows.
        holder.setText(R.id.tv_keyword, item.keyword)
        //点击事件
        holder.getView<TextView>(R.id.tv_keyword).setOnClickListener {
            // Nothing happens when no listener has been set.
            listener?.onKeywordClick(item)
        }

    }

    fun setListener(listener: OnKeywordClickListener) {
        this.listener = listener
    }

    interface OnKeywordClickListener {
        //点击事件
       fun onKeywordClick(item: JiemengKeyword)
    }
}
