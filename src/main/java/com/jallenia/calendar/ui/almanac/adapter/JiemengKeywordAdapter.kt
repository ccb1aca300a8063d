/*
 * Shows a list of JiemengKeyword items, one keyword text per row, and forwards a tap on that text
 * to the one listener set through setOnKeywordClickListener.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengKeyword
import com.hkcalendar.fytime.R

/**
 * toMutableList gives the adapter its own copy, so later changes to the caller's list do not reach
 * the rows.
 */
class JiemengKeywordAdapter(listData: List<JiemengKeyword>) : BaseQuickAdapter<JiemengKeyword, BaseViewHolder>(R.layout.item_jiemeng_keyword, listData.toMutableList()) {

    private var keywordClickListener: OnKeywordClickListener? = null

    override fun convert(holder: BaseViewHolder, item: JiemengKeyword) {
        holder.setText(R.id.tv_keyword, item.keyword)
    // The handler is set again on each bind so it captures this row's item; until a listener is
    // set, taps do nothing.
    holder.getView<TextView>(R.id.tv_keyword).setOnClickListener {
        keywordClickListener?.onKeywordClick(item)
    }
    }

    fun setOnKeywordClickListener(listener: OnKeywordClickListener) {
        keywordClickListener = listener
    }

    interface OnKeywordClickListener {
        fun onKeywordClick(keyword: JiemengKeyword)
    }
}
