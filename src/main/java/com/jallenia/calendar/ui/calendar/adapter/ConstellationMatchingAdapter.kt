/*
 * Displays ConstellationMatchingItemModel entries as a title and content text pair in the
 * item_constellation_matching data-binding layout.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemConstellationMatchingBinding
import com.hkcalendar.fytime.R

/**
 * 星座——速配 适配器
 */
class ConstellationMatchingAdapter :
    BaseQuickAdapter<ConstellationMatchingItemModel, BaseDataBindingHolder<ItemConstellationMatchingBinding>>(
        R.layout.item_constellation_matching
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemConstellationMatchingBinding>, item: ConstellationMatchingItemModel) {
        // Returns without binding when the holder has no data binding, so a recycled row keeps the
        // text it had before.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.apply {
            tvTitle.text = item.title
            tvContent.text = item.content
        }
    }
}
