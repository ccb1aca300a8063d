/*
 * Shows each string as a single text label, with no click handling.
 */
package com.jallenia.calendar.ui.auspicious.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemChooseAuspiciousShouldAvoidBinding
import com.hkcalendar.fytime.R

/**
 * 选择日期 宜忌适配器
 */
class ChooseAuspiciousShouldAvoidAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemChooseAuspiciousShouldAvoidBinding>>(
        R.layout.item_choose_auspicious_should_avoid
    ) {


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemChooseAuspiciousShouldAvoidBinding>,
        item: String
    ) {
        // When no binding is available, the row is left unbound.
        holder.dataBinding?.let {
            it.tvName.text = item
        }
    }


}
