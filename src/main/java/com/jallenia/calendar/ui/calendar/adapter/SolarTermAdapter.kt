/*
 * Shows each SolarTermModel as a row containing its date text and an icon looked up from its
 * solarTerm through SolarTermIcons.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemSolarTermBinding
import com.hkcalendar.fytime.R
import unnamed.SolarTermIcons

class SolarTermAdapter :
    BaseQuickAdapter<SolarTermModel, BaseDataBindingHolder<ItemSolarTermBinding>>(
        R.layout.item_solar_term
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSolarTermBinding>,
        item: SolarTermModel
    ) {
        holder.dataBinding?.apply {
            date.text = item.date
            // Fall back to the first solar term icon when the term has no mapped drawable
            val r = SolarTermIcons.iconResource(item.solarTerm) ?: R.drawable.icon_jq_1
            // The drawable is set as the view's background rather than its image. Setting it on
            // every bind means a recycled row never keeps a previous term's icon.
            icon.setBackgroundResource(r)
        }
    }
}
