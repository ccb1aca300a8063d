/*
 * Binds each EditProfileModel as a row that shows its title and desc, and gives the row background
 * four corner radii taken from the model's margins array.
 */
package com.jallenia.calendar.ui.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemEditProfileBinding
import com.hkcalendar.fytime.R
import unnamed.DimenUtil

class EditProfileAdapter : BaseQuickAdapter<EditProfileModel, BaseDataBindingHolder<ItemEditProfileBinding>>(R.layout.item_edit_profile) {
    override fun convert(holder: BaseDataBindingHolder<ItemEditProfileBinding>, item: EditProfileModel) {
        // Each radius goes through DimenUtil.dpToPxF on its own. With the default margins of 11f
        // each, all four corners get the same radius. A null shapeBuilder makes the safe-call
        // chain skip entirely, so a recycled row keeps whatever shape it had before.
        holder.dataBinding?.run {
            val binding = this
            binding.nameView.text = item.title
            binding.valueView.text = item.desc
            // margins must hold at least four values, in the order top-left, top-right,
            // bottom-right, bottom-left, given in dp; fewer values throw on bind.
            binding.shapeView.shapeBuilder
                ?.setTopLeftRadius(DimenUtil.dpToPxF(item.margins[0]))
                ?.setTopRightRadius(DimenUtil.dpToPxF(item.margins[1]))
                ?.setBottomRightRadius(DimenUtil.dpToPxF(item.margins[2]))
                ?.setBottomLeftRadius(DimenUtil.dpToPxF(item.margins[3]))
                ?.applyTo(binding.shapeView)
        }
    }
}
