/*
 * Binds VipPayModel entries into item_vip_pay rows. It loads each icon from its URL with Glide and
 * chooses the selection icon by comparing the row's layout position with selectedPosition.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemVipPayBinding
import com.hkcalendar.fytime.R

@SuppressLint("NotifyDataSetChanged")
class VipPayAdapter :
    BaseQuickAdapter<VipPayModel, BaseDataBindingHolder<ItemVipPayBinding>>(
        R.layout.item_vip_pay
    ) {

    /**
     * Starts at 0, so the first row is drawn with icon_pay_select and every other row with
     * icon_pay_select_default.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipPayBinding>, item: VipPayModel) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            Glide.with(context)
                .load(item.iconUrl)
                .into(ivIcon)
            tvName.text = item.name
            Glide.with(context)
                .load(if (selectedPosition == holder.layoutPosition) com.jallenia.base.R.drawable.icon_pay_select else com.jallenia.base.R.drawable.icon_pay_select_default)
                .into(ivSelect)
        }
    }

}
