/*
 * Shows a list of HoroscopeDesc2Model name/value pairs with one item_horoscope_desc_2 row per
 * model. The base adapter inflates each row and calls convert for every position it binds.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemHoroscopeDesc2Binding
import com.hkcalendar.fytime.R

/**
 * 描述2
 */
class HoroscopeDesc2Adapter:
    BaseQuickAdapter<HoroscopeDesc2Model, BaseDataBindingHolder<ItemHoroscopeDesc2Binding>>(R.layout.item_horoscope_desc_2) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHoroscopeDesc2Binding>,
        item: HoroscopeDesc2Model
    ) {
        // If the holder has no data binding, the row stays as inflated.
        holder.dataBinding?.let {
            it.tvName.text = item.name
            it.tvValue.text = item.value
        }
    }
}
