/*
 * Binds UpcomingFestivals items into a caller-supplied layout, formatting the day and month and
 * showing the festival name, its data text and the differ-day text.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.UpcomingFestivals
import com.hkcalendar.fytime.R

class FestivalAdapter(layoutResId: Int, data: MutableList<UpcomingFestivals>?) :
    BaseQuickAdapter<UpcomingFestivals, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: UpcomingFestivals) {
        // The day is converted with toInt and zero-padded to two digits, so 7 is shown as "07".
        holder.setText(R.id.tv_day_of_month, String.format("%02d", item.dayOfMonth.toInt()))
        // The month text is shown with the 月 suffix appended.
        holder.setText(R.id.tv_month, item.month + "月")
        holder.setText(R.id.tv_festival, item.festival)
        holder.setText(R.id.tv_data, item.data)
        holder.setText(R.id.tv_differ_day, item.differDay)
    }
}
