/*
 * Lists years, each row showing yearStr over a nested six-column grid of its months drawn by
 * ChooseAuspiciousMonthAdapter. A month click inside any row is forwarded to one outer listener
 * together with that row's year.
 */
package com.jallenia.calendar.ui.auspicious.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.ChooseMonthBean
import com.jallenia.base.data.bean.ChooseYearBean
import com.jallenia.calendar.databinding.ItemChooseAuspiciousYearBinding
import com.hkcalendar.fytime.R

/**
 * 选择农历年
 */
class ChooseAuspiciousYearAdapter :
    BaseQuickAdapter<ChooseYearBean, BaseDataBindingHolder<ItemChooseAuspiciousYearBinding>>(
        R.layout.item_choose_auspicious_year
    ) {
    /**
     * Read when a month is clicked, not when the row is bound, so a listener set later still
     * receives clicks from rows already bound.
     */
    private var listener: OnYearMonthSelectListener? = null

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemChooseAuspiciousYearBinding>,
        item: ChooseYearBean
    ) {
        holder.dataBinding?.let {
            it.tvYear.text = item.yearStr

            // A new month adapter is created on every bind, so each row's month selection lives
            // only in its own item's monthList.
            val monthAdapter = ChooseAuspiciousMonthAdapter()
            it.rvMonth.run {
                // Six columns put twelve months in two rows.
                layoutManager = GridLayoutManager(context, 6)
                adapter = monthAdapter
            }

            // The callback captures this row's item, so the reported year always matches the row
            // that was clicked.
            monthAdapter.setOnMonthSelectListener(object : ChooseAuspiciousMonthAdapter.OnMonthSelectListener{

                override fun onMonthSelected(month: ChooseMonthBean) {
                    // The safe call means a click with no outer listener set is ignored here.
                    listener?.onYearMonthSelected(item.year, month)
                }
            })
            monthAdapter.setList(item.monthList)
        }
    }

    interface OnYearMonthSelectListener{
        /**
         * @param year 年份
         * @param monthBean 月份
         */
        fun onYearMonthSelected(year: Int,monthBean: ChooseMonthBean)
    }

    fun setOnYearMonthSelectListener(callback: OnYearMonthSelectListener){
        listener = callback
    }
}
