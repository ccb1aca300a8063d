/*
 * Shows each string of the given list unchanged in tv_value of the layout the caller supplies.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R

class NewLunarFierceAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_value, item)
    }
}
