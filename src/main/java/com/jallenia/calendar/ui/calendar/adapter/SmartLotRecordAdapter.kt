/*
 * Binds a SmartLotRecordModel into an item_smart_lot_record row, showing index, time and qian as
 * text. Its smartLotId and dbInsertId are not displayed.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemSmartLotRecordBinding
import com.hkcalendar.fytime.R

class SmartLotRecordAdapter :
    BaseQuickAdapter<SmartLotRecordModel, BaseDataBindingHolder<ItemSmartLotRecordBinding>>(
        R.layout.item_smart_lot_record
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSmartLotRecordBinding>,
        item: SmartLotRecordModel
    ) {
        // A null binding leaves the row unfilled without error.
        holder.dataBinding?.apply {
            index.text = item.index
            time.text = item.time
            qian.text = item.qian
        }
    }
}
