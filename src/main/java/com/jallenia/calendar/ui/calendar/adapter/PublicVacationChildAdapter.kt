/*
 * Fills each item_public_vacation_child row from a PublicVacationChildModel by copying its five
 * string fields onto the matching text views: month, day, name, lunar and aFewDay.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemPublicVacationChildBinding
import com.hkcalendar.fytime.R

class PublicVacationChildAdapter :
    BaseQuickAdapter<PublicVacationChildModel, BaseDataBindingHolder<ItemPublicVacationChildBinding>>(
        R.layout.item_public_vacation_child
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPublicVacationChildBinding>,
        item: PublicVacationChildModel
    ) {
        // dataBinding is nullable, so a holder without a binding leaves the row unfilled instead
        // of throwing.
        holder.dataBinding?.apply {
            month.text = item.month
            day.text = item.day
            name.text = item.name
            lunar.text = item.lunar
            aFewDay.text = item.aFewDay
        }
    }
}
