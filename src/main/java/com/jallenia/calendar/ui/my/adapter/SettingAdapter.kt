/*
 * Binds each SettingModel as a row with a name, a value text and a background whose four corner
 * radii come from radiusArray.
 */
package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemMySettingBinding
import com.hkcalendar.fytime.R
import unnamed.DimenUtil

class SettingAdapter : BaseQuickAdapter<SettingModel, BaseDataBindingHolder<ItemMySettingBinding>>(R.layout.item_my_setting) {
    override fun convert(holder: BaseDataBindingHolder<ItemMySettingBinding>, item: SettingModel) {
        holder.dataBinding?.run {
            val binding = this
            nameView.text = item.name
            valueView.text = item.value
            // radiusArray needs at least four entries, read as top-left, top-right, bottom-right
            // and bottom-left and converted by DimenUtil.dpToPxF. A shorter array throws on bind,
            // and a null shapeBuilder skips the whole chain.
            binding.shapeView.shapeBuilder
                ?.setTopLeftRadius(DimenUtil.dpToPxF(item.radiusArray[0]))
                ?.setTopRightRadius(DimenUtil.dpToPxF(item.radiusArray[1]))
                ?.setBottomRightRadius(DimenUtil.dpToPxF(item.radiusArray[2]))
                ?.setBottomLeftRadius(DimenUtil.dpToPxF(item.radiusArray[3]))
                ?.applyTo(binding.shapeView)
        }
    }
}
