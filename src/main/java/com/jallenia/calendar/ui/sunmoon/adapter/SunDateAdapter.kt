/*
 * Binds each DailyDetailBean in the date list to an item_sun_date row, showing only its date
 * string in tvDate.
 */
package com.jallenia.calendar.ui.sunmoon.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.DailyDetailBean
import com.jallenia.calendar.databinding.ItemSunDateBinding
import com.hkcalendar.fytime.R

/**
 * 日期列表
 */
class SunDateAdapter: BaseQuickAdapter<DailyDetailBean, BaseDataBindingHolder<ItemSunDateBinding>>(R.layout.item_sun_date){
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemSunDateBinding>, item: DailyDetailBean) {
        // When dataBinding is null, the row is left unbound and nothing is printed for that item.
        holder.dataBinding?.run {
            System.out.println("xs, date = ${item.date}, strDate = ${item.strDate}")
            tvDate.text = item.date
        }
    }
}
