/*
 * Binds one AlmanacContent1ChildListModel per row, placing its title and content into the two text
 * views of item_template_1_child; Template1Adapter uses it as each row's inner list.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemTemplate1ChildBinding
import com.jallenia.calendar.ui.almanac.model.AlmanacContent1ChildListModel
import com.hkcalendar.fytime.R

class Template1ChildAdapter :
    BaseQuickAdapter<AlmanacContent1ChildListModel, BaseDataBindingHolder<ItemTemplate1ChildBinding>>(
        R.layout.item_template_1_child
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemTemplate1ChildBinding>,
        item: AlmanacContent1ChildListModel
    ) {
        // With no binding the row stays empty.
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            tvTitle.text = item.title
            tvContent.text = item.content
        }
    }
}
