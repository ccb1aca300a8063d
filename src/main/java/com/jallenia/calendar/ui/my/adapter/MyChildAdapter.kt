/*
 * Binds each MyItemModel as a cell that shows its name and an icon loaded by Glide from iconUrl;
 * the schema field is not read here.
 */
package com.jallenia.calendar.ui.my.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemMyChildBinding
import com.hkcalendar.fytime.R

class MyChildAdapter : BaseQuickAdapter<MyItemModel, BaseDataBindingHolder<ItemMyChildBinding>>(R.layout.item_my_child) {
    override fun convert(holder: BaseDataBindingHolder<ItemMyChildBinding>, item: MyItemModel) {
        holder.dataBinding?.run {
            val binding = this
            // iconUrl is typed Any and passed straight to Glide's load.
            Glide.with(context)
                    .load(item.iconUrl)
                    .into(binding.iconView)
            binding.nameView.text = item.name
        }
    }
}
