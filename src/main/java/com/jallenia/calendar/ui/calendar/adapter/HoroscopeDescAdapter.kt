/*
 * Fills item_horoscope_desc rows from HoroscopeDescModel entries, with the name in one TextView
 * and the value in the other. Each bound position gets exactly one model.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemHoroscopeDescBinding
import com.hkcalendar.fytime.R

/**
 * 描述
 */
class HoroscopeDescAdapter :
    BaseQuickAdapter<HoroscopeDescModel, BaseDataBindingHolder<ItemHoroscopeDescBinding>>(R.layout.item_horoscope_desc) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHoroscopeDescBinding>,
        item: HoroscopeDescModel
    ) {
        // If the holder has no binding, convert does nothing and the row keeps its inflated text.
        holder.dataBinding?.let {
            it.tvName.text = item.name
            it.tvValue.text = item.value
        }
    }

}
