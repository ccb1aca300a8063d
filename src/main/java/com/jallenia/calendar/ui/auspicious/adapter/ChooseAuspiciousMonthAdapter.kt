/*
 * Renders a grid of month cells, each showing monthStr. A selected cell gets a red fill with white
 * text, and an unselected cell gets a white fill with black text. Clicking a cell marks it
 * selected, redraws the whole list and reports the month to the registered listener.
 */
package com.jallenia.calendar.ui.auspicious.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.ChooseMonthBean
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.databinding.ItemChooseAuspiciousMonthBinding
import com.hkcalendar.fytime.R

/**
 * 选择农历月份
 */
class ChooseAuspiciousMonthAdapter :
    BaseQuickAdapter<ChooseMonthBean, BaseDataBindingHolder<ItemChooseAuspiciousMonthBinding>>(
        R.layout.item_choose_auspicious_month
    ) {

    /**
     * Stays null until setOnMonthSelectListener is called; clicks before that only change the
     * selection.
     */
    private var listener: OnMonthSelectListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemChooseAuspiciousMonthBinding>,
        item: ChooseMonthBean
    ) {
        holder.dataBinding?.let {
            it.tvMonth.text = item.monthStr
            if (item.isSelected) {
                // When shapeBuilder is null the fill is left unchanged, but the text color is
                // still set.
                it.shapeMonth.shapeBuilder?.setSolidColor("#B23643".toColor())?.applyTo(it.shapeMonth)
                it.tvMonth.setTextColor("#FFFFFF".toColor())
            } else {
                it.shapeMonth.shapeBuilder?.setSolidColor("#FFFFFF".toColor())?.applyTo(it.shapeMonth)
                it.tvMonth.setTextColor("#000000".toColor())
            }
            it.tvMonth.setOnClickListener {
                // This sets only the clicked item's flag; it does not change any other item's
                // isSelected.
                item.isSelected = true
                // A full refresh is needed because the selection colors are applied only in
                // convert.
                notifyDataSetChanged()
                listener?.onMonthSelected(item)
            }
        }
    }

    interface OnMonthSelectListener{
        fun onMonthSelected(month: ChooseMonthBean)
    }
    
    fun setOnMonthSelectListener(callback: OnMonthSelectListener){
        listener = callback
    }
}
