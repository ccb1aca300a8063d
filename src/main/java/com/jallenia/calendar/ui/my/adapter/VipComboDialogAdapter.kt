/*
 * Binds VipInfoBean.ItemVipPackage entries into item_vip_combo_dialog rows, with one selected row
 * kept by index. Each bind builds the price label from the package price and fake price, then
 * paints the row background with the stroke and gradient colors for its selected or unselected
 * state. setSelectedPosition rebinds all rows so the highlight moves.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.extension.getStringColor
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.base.extension.stripZeros
import com.jallenia.calendar.databinding.ItemVipComboDialogBinding
import com.hkcalendar.fytime.R
import unnamed.dp
import unnamed.span

@SuppressLint("NotifyDataSetChanged,SetTextI18n")
class VipComboDialogAdapter :
    BaseQuickAdapter<VipInfoBean.ItemVipPackage, BaseDataBindingHolder<ItemVipComboDialogBinding>>(
        R.layout.item_vip_combo_dialog
    ) {

    private var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemVipComboDialogBinding>, item: VipInfoBean.ItemVipPackage) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            // A missing or non-numeric type falls back to 1; only a value that parses to 4
            // (TYPE_LIFELONG) shows the tag, and other rows keep its space as INVISIBLE.
            val type = item.type?.toIntOrNull() ?: 1
            ivTag.setVisibility(if (VipComboModel.TYPE_LIFELONG == type) View.VISIBLE else View.INVISIBLE)
            // Keeps at most the first two characters; a null description yields an empty label.
            tvDesc.text = (item.desc ?: "").take(2)
            val price = (item.price ?: "0").safeToBigDecimal()
            val fakePrice = (item.fakePrice ?: "0").safeToBigDecimal()
            // Example: price "19.9" and fakePrice "29.9" give sub 10, so the struck-through fake
            // price follows the price. A null fakePrice becomes 0, which makes sub negative, so
            // only the price is shown.
            val sub = fakePrice.subtract(price)
            tvPrice.text = span {
                span(price.stripZeros())
                // the original price is shown struck through only when it is higher
                if (sub > 0.0f.toBigDecimal()){
                    span("¥${fakePrice.stripZeros()}") {
                        color = getStringColor("#FF6D6B6A")
                        decorationLineThrough = "line-through"
                        sizePx = 10.dp()
                    }
                }
            }.toHtmlText()
            tvNotice.text = item.notice ?: ""
            val isSelected = selectedPosition == holder.layoutPosition
            layoutItem.shapeBuilder?.setStrokeColor(getStringColor(if (isSelected) "#FFBE9575" else "#FFE9E9E9"))
                ?.setStartColor(getStringColor(if (isSelected) "#FFFFEAD3" else "#21F9E4CC"))
                ?.setEndColor(getStringColor(if (isSelected) "#FFF5D8B8" else "#21F9E4CC"))
                ?.applyTo(layoutItem)
        }
    }

    fun getSelectedItem(): VipInfoBean.ItemVipPackage {
        return data[selectedPosition]
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

}
