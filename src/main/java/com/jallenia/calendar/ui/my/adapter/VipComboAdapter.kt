/*
 * Binds VipComboModel items into item_vip_combo rows and tracks one selected row by index. convert
 * draws a dark 1-width stroke on both background shapes of the selected row and a transparent
 * 0-width stroke on the others, then fills the price text according to the item type.
 * setSelectedPosition changes the index and rebinds every row, while setDefaultSelection changes
 * it without redrawing, so its effect only shows if it is called before the rows are bound.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.extension.stripZeros
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.databinding.ItemVipComboBinding
import com.hkcalendar.fytime.R

@SuppressLint("NotifyDataSetChanged")
class VipComboAdapter :
    BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipComboBinding>>(
        R.layout.item_vip_combo
    ) {

    /**
     * Index into data; getSelectedItem reads data at this index, so it must lie within the list,
     * and an empty list makes that call throw.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipComboBinding>, item: VipComboModel) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            // the selected item gets a visible stroke
            if (getItemPosition(item) == selectedPosition) {
                bgLeft.shapeBuilder?.setStrokeColor("#333333".toColor())
                    ?.setStrokeWidth(1)
                    ?.applyTo(bgLeft)
                bgRight.shapeBuilder?.setStrokeColor("#333333".toColor())
                    ?.setStrokeWidth(1)
                    ?.applyTo(bgRight)
            } else {
                bgLeft.shapeBuilder?.setStrokeColor("#00000000".toColor())
                    ?.setStrokeWidth(0)
                    ?.applyTo(bgLeft)
                bgRight.shapeBuilder?.setStrokeColor("#00000000".toColor())
                    ?.setStrokeWidth(0)
                    ?.applyTo(bgRight)
            }
            if (item.type == VipComboModel.TYPE_TRY) {
                // Trial rows show the player icon only when the project config enables ad icons,
                // and they use a smaller 12sp label where other rows show a 16sp currency sign.
                if (ProjectConfig.getConfig().isShowAdIcon) imgPlayer.setVisibility() else imgPlayer.setGone()
                tvPrice.text = "免费试用"
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                tvAmount.text = "10"
                tvTimer.setVisibility()
            } else {
                imgPlayer.setGone()
                tvPrice.text = "¥"
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // A null package price is shown as 0.
                tvAmount.text = (item.data.price ?: "0").safeToBigDecimal().stripZeros()
                tvTimer.setGone()
            }
            tvName.text = item.name
            tvNotice.text = item.notice
        }
    }

    fun getSelectedItem(): VipComboModel {
        return data[selectedPosition]
    }

    fun setDefaultSelection(position: Int) {
        selectedPosition = position
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

}
