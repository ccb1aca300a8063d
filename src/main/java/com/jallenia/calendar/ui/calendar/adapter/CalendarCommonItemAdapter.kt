/*
 * Binds each WelfareData item into the item_my_child layout, loading its icon into iconView with
 * Glide and showing its name as text.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.WelfareData
import com.jallenia.calendar.databinding.ItemMyChildBinding
import com.hkcalendar.fytime.R

class CalendarCommonItemAdapter :
    BaseQuickAdapter<WelfareData, BaseDataBindingHolder<ItemMyChildBinding>>(R.layout.item_my_child) {

    override fun convert(holder: BaseDataBindingHolder<ItemMyChildBinding>, item: WelfareData) {
        // When the holder has no data binding, the ?.apply block is skipped and nothing is bound
        // for that row.
        holder.dataBinding?.apply {
            Glide.with(context).load(item.icon).into(iconView)
            nameView.text = item.name
        }
    }
}
