/*
 * Binds grid cells for models that each have an icon URL and a name, loading the icon
 * asynchronously with Glide.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.data.model.JPCSGridModel
import com.jallenia.calendar.databinding.ItemJpcsGridBinding
import com.hkcalendar.fytime.R

class JPCSGridAdapter :
    BaseQuickAdapter<JPCSGridModel, BaseDataBindingHolder<ItemJpcsGridBinding>>(R.layout.item_jpcs_grid) {

    override fun convert(holder: BaseDataBindingHolder<ItemJpcsGridBinding>, item: JPCSGridModel) {
        holder.dataBinding?.run {
            // Glide is tied to the image view, so a request still running for a recycled cell is
            // replaced by the new one.
            Glide.with(ivIcon).load(item.iconUrl).into(ivIcon)
            tvName.text = item.name
        }
    }
}
