/*
 * Binds JiemengKeyword items into search rows, putting the keyword text in tv_keyword and
 * reporting taps on it to one registered OnSearchKeywordClickListener.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengKeyword
import com.hkcalendar.fytime.R

/**
 * The list goes to the base adapter as given, with no copy made here.
 */
class JiemengSearchKeywordAdapter(listData: MutableList<JiemengKeyword>) : 
    BaseQuickAdapter<JiemengKeyword, BaseViewHolder>(R.layout.item_jiemeng_search_keyword, listData) {

    private var searchKeywordClickListener: OnSearchKeywordClickListener? = null

    override fun convert(holder: BaseViewHolder, item: JiemengKeyword) {
        holder.setText(R.id.tv_keyword, item.keyword)
        // Re-set on every bind so the captured item matches the current row; with no listener set,
        // taps are ignored.
        holder.getView<TextView>(R.id.tv_keyword).setOnClickListener {
            searchKeywordClickListener?.onSearchKeywordClick(item)
        }
    }

    fun setOnSearchKeywordClickListener(listener: OnSearchKeywordClickListener) {
        searchKeywordClickListener = listener
    }

    interface OnSearchKeywordClickListener {
        fun onSearchKeywordClick(keyword: JiemengKeyword)
    }
}
