/*
 * Binds each LatelyFestivalBean row with its countdown day count, name and date string. It adds a
 * lunar label built by parsing that date and converting it with LunarCalendar. The conversion runs
 * each time a row is bound.
 */
package com.jallenia.calendar.ui.home.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.LatelyFestivalBean
import com.jallenia.calendar.databinding.ItemSolarTermsBinding
import com.hkcalendar.fytime.R
import unnamed.DateFormatUtil
import unnamed.LunarCalendar

class SolarTermsAdapter : BaseQuickAdapter<LatelyFestivalBean, BaseDataBindingHolder<ItemSolarTermsBinding>>(R.layout.item_solar_terms) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemSolarTermsBinding>,
        item: LatelyFestivalBean
    ) {
        holder.dataBinding?.run {
            tvCountDown.text=item.countDownDay.toString()
            tvName.text=item.name
            tvDate.text=item.date
            val date = item.date
            // The date string is parsed only when it is non-null; otherwise null is passed
            // straight to toLunarCalendar.
            val lunarCalendar = LunarCalendar.toLunarCalendar(if (date != null) DateFormatUtil.parseDate(date) else null)
            // The label is the lunar month, then "月", then the lunar day with nothing after it.
            tvLunar.text="${lunarCalendar.lunarMonth()}月${lunarCalendar.lunarDay()}"
        }
    }
}
