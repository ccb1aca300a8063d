/*
 * Shows each HoroscopeFractionModel as a single icon in item_horoscope_fraction. The model's
 * iconUrl is passed to Glide unchanged, so its type decides how Glide loads the icon.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemHoroscopeFractionBinding
import com.hkcalendar.fytime.R

/**
 * 星座评分
 */
class HoroscopeFractionAdapter :
    BaseQuickAdapter<HoroscopeFractionModel, BaseDataBindingHolder<ItemHoroscopeFractionBinding>>(
        R.layout.item_horoscope_fraction
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHoroscopeFractionBinding>,
        item: HoroscopeFractionModel
    ) {
        holder.dataBinding?.let {
            // Glide binds the request to the target ImageView, so rebinding a recycled row
            // replaces any earlier request on ivIcon.
            Glide.with(context).load(item.iconUrl).into(it.ivIcon)
        }
    }


}
