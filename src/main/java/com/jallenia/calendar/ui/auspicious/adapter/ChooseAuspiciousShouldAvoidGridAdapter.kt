/*
 * Shows each time slot as one line that joins tianZhi, time and jiXiong with no separators. Only
 * the slot whose isCurrentTime is true gets its text colored red.
 */
package com.jallenia.calendar.ui.auspicious.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.databinding.ItemChooseAuspiciousShouldAvoidGridBinding
import com.hkcalendar.fytime.R

/**
 * 选择吉日当前小时
 */
class ChooseAuspiciousShouldAvoidGridAdapter :
    BaseQuickAdapter<TimeAvoidData, BaseDataBindingHolder<ItemChooseAuspiciousShouldAvoidGridBinding>>(
        R.layout.item_choose_auspicious_should_avoid_grid
    ) {


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemChooseAuspiciousShouldAvoidGridBinding>,
        item: TimeAvoidData
    ) {
        holder.dataBinding?.let {
            it.tvTime.text = item.tianZhi + item.time + item.jiXiong
            // The comparison with true treats a null isCurrentTime the same as false, so those
            // rows keep the layout's text color.
            if(item.isCurrentTime==true){
                it.tvTime.setTextColor("#CE3E3E".toColor())
            }
        }
    }


}
