/*
 * Shows the payment options as a list, loading each row's icon with Glide, setting its name, and
 * coloring its container border green for the row at the selected position and light gray for the
 * rest. The selected position starts at 0. setSelectedPosition changes it and redraws every row.
 * getSelectedItem returns the item at that position.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.databinding.ItemVipPayDialogBinding
import com.hkcalendar.fytime.R

@SuppressLint("NotifyDataSetChanged")
class VipPayDialogAdapter : BaseQuickAdapter<VipPayModel, BaseDataBindingHolder<ItemVipPayDialogBinding>>(R.layout.item_vip_pay_dialog) {

    /**
     * Starts at 0, so the first row is highlighted and returned until setSelectedPosition is
     * called.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipPayDialogBinding>, item: VipPayModel) {
        with(holder.dataBinding) {
            this?.let {
                Glide.with(context)
                    .load(item.iconUrl)
                    .into(it.ivIcon)
                it.tvName.text = item.name
                // Highlight the selected payment option's border
                if (selectedPosition == holder.layoutPosition) {
                    it.clContainer.shapeBuilder?.setStrokeColor("#FF28C445".toColor())?.applyTo(it.clContainer)
                } else {
                    it.clContainer.shapeBuilder?.setStrokeColor("#FFE6E6E6".toColor())?.applyTo(it.clContainer)
                }
            }
        }
    }

    fun getSelectedItem(): VipPayModel {
        return getItem(selectedPosition)
    }

    /**
     * The index is stored without a range check, so callers must pass a valid position.
     */
    fun setSelectedPosition(index: Int) {
        selectedPosition = index
        // A full refresh is needed so the previously selected row also gets its gray border back.
        notifyDataSetChanged()
    }

}
