/*
 * Binds one holiday entry per row: month-day, weekday, name and content, where the content is a
 * SpannableStringBuilder so any spans it carries appear in tvContent.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemHolidaysChildBinding
import com.hkcalendar.fytime.R

class HolidaysChildAdapter : BaseQuickAdapter<HolidaysChildModel, BaseDataBindingHolder<ItemHolidaysChildBinding>>(R.layout.item_holidays_child){

    override fun convert(holder: BaseDataBindingHolder<ItemHolidaysChildBinding>, item: HolidaysChildModel) {
        holder.dataBinding?.apply {
            tvMonthDay.text = item.monthDay
            tvWeek.text = item.week
            tvName.text = item.name
            tvContent.text = item.content
        }
    }

}
