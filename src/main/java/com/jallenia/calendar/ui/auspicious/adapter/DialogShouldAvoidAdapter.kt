/*
 * Binds each ShouldAvoidBean to a row of the should-avoid dialog list, showing its showName and
 * coloring the row by its isSelect flag. A selected row gets a brown fill with white text, and any
 * other row gets a white fill with black text. The flag lives on the bean, so the list has to be
 * rebound after isSelect changes for the colors to follow.
 */
package com.jallenia.calendar.ui.auspicious.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.ShouldAvoidBean
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.databinding.ItemDialogShouldAvoidBinding
import com.hkcalendar.fytime.R

class DialogShouldAvoidAdapter :
    BaseQuickAdapter<ShouldAvoidBean, BaseDataBindingHolder<ItemDialogShouldAvoidBinding>>(
        R.layout.item_dialog_should_avoid
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogShouldAvoidBinding>,
        item: ShouldAvoidBean
    ) {

        // Nothing is bound when the holder has no binding. Both branches set the fill and the text
        // color, so a recycled row never keeps the previous item's colors.
        holder.dataBinding?.let {
            it.tvName.text = item.showName
            if (item.isSelect) {
                it.shapeView.shapeBuilder?.setSolidColor("#6A401D".toColor())?.applyTo(it.shapeView)
                it.tvName.setTextColor("#FFFFFF".toColor())
            } else {
                it.shapeView.shapeBuilder?.setSolidColor("#FFFFFF".toColor())?.applyTo(it.shapeView)
                it.tvName.setTextColor("#000000".toColor())
            }
        }
    }
}
