/*
 * Shows HoroscopeDetailsModel title/content cards in item_horoscope_details rows. Each card's
 * background is chosen from its list position, so the first four cards get four different
 * backgrounds and any later card reuses the first one.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemHoroscopeDetailsBinding
import com.hkcalendar.fytime.R

/**
 * 运势详情
 */
class HoroscopeDetailsAdapter :
    BaseQuickAdapter<HoroscopeDetailsModel, BaseDataBindingHolder<ItemHoroscopeDetailsBinding>>(R.layout.item_horoscope_details) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemHoroscopeDetailsBinding>,
        item: HoroscopeDetailsModel
    ) {
        holder.dataBinding?.let {
            it.tvTitle.text = item.title
            it.tvContent.text = item.content
            // 按位置切换背景
            when (holder.layoutPosition) {
                // layoutPosition values 0 to 3 map to bg1 to bg4. Every branch sets a background,
                // so a recycled view never keeps the drawable from its previous row.
                0 -> {
                    it.bgView.setBackgroundResource(R.drawable.horoscope_details_item_bg1)
                }

                1 -> {
                    it.bgView.setBackgroundResource(R.drawable.horoscope_details_item_bg2)
                }

                2 -> {
                    it.bgView.setBackgroundResource(R.drawable.horoscope_details_item_bg3)
                }

                3 -> {
                    it.bgView.setBackgroundResource(R.drawable.horoscope_details_item_bg4)
                }

                else -> {
                    // Any position from 4 upward, or a negative position, falls back to bg1. For
                    // example, position 5 shows the same background as position 0.
                    it.bgView.setBackgroundResource(R.drawable.horoscope_details_item_bg1)
                }
            }
        }
    }

}
