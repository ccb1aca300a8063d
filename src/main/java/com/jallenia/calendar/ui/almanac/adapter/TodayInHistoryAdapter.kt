/*
 * Lists "today in history" events as a date and a title, with dividers between rows.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.hkcalendar.fytime.R

/**
 * 历史上的今天
 */
class TodayInHistoryAdapter(layoutResId: Int, data: MutableList<TodayInHistoryBean>?) :
    BaseQuickAdapter<TodayInHistoryBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TodayInHistoryBean) {
        // The position comes from indexOf in data. The first row hides its top divider and the
        // last row hides its bottom one, so a lone item shows neither. Equal duplicate items all
        // take the index of the first match.
        val indexOf = data.indexOf(item)
        holder.setVisible(R.id.divider_top, (indexOf != 0))
        holder.setVisible(R.id.divider_bottom, (indexOf != data.size - 1))
        holder.setText(R.id.tv_time, item.date)
        holder.setText(R.id.tv_content, item.title)
    }
}
