/*
 * Renders each SmartLotTabModel as a tab whose text colour and background colour both switch on
 * its select flag.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemSmartLotTabBinding
import com.hkcalendar.fytime.R
import unnamed.colorFromStr

class SmartLotTabAdapter :
    BaseQuickAdapter<SmartLotTabModel, BaseDataBindingHolder<ItemSmartLotTabBinding>>(
        R.layout.item_smart_lot_tab
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSmartLotTabBinding>,
        item: SmartLotTabModel
    ) {
        holder.dataBinding?.apply {
            tab.text = item.name
            // When select is true the tab gets text "#FFEAA6" on a solid "#ED9066" fill; when
            // false it gets "#EF7360" on "#AC302E". The fill is applied only when tab.shapeBuilder
            // is non-null.
            tab.setTextColor((if (item.select) "#FFEAA6" else "#EF7360").colorFromStr())
            tab.shapeBuilder?.setSolidColor((if (item.select) "#ED9066" else "#AC302E").colorFromStr())
                ?.applyTo(tab)
        }
    }
}
