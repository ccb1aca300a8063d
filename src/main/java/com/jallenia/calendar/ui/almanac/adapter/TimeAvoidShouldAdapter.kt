/*
 * Fills each cell of the suitable and unsuitable grids with one activity string, written as-is
 * into tv_value.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R

/**
 * 时辰宜忌详情中宜/忌条目的适配器
 */
class TimeAvoidShouldAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_value, item)
    }

}
