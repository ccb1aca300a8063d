/*
 * Binds list rows that show an icon loaded from a URL, a title, a usage count and button text. All
 * values are copied from the model on each bind.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.data.model.JPCSListModel
import com.jallenia.calendar.databinding.ItemJpcsListBinding
import com.hkcalendar.fytime.R

class JPCSListAdapter :
    BaseQuickAdapter<JPCSListModel, BaseDataBindingHolder<ItemJpcsListBinding>>(R.layout.item_jpcs_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemJpcsListBinding>, item: JPCSListModel) {
        holder.dataBinding?.run {
            // The icon loads asynchronously through Glide. The text fields below are set straight
            // away, without waiting for the image.
            Glide.with(ivIcon).load(item.iconUrl).into(ivIcon)

            tvTitle.text = item.title
            tvCountUse.text = item.countUse
            tvButton.text = item.buttonText
        }
    }
}
