/*
 * Fills each item_smart_lot_content row from a SmartLotContentModel's title and content.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemSmartLotContentBinding
import com.hkcalendar.fytime.R

class SmartLotContentAdapter :
    BaseQuickAdapter<SmartLotContentModel, BaseDataBindingHolder<ItemSmartLotContentBinding>>(
        R.layout.item_smart_lot_content
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSmartLotContentBinding>,
        item: SmartLotContentModel
    ) {
        // A null binding skips the row without error. Otherwise both views are overwritten, so a
        // recycled row shows none of the previous item's text.
        holder.dataBinding?.apply {
            title.text = item.title
            content.text = item.content
        }
    }
}
