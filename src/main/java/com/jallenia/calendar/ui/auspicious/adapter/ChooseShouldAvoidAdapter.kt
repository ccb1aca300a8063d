/*
 * Renders each 宜 or 忌 term as a text tag; ChooseAuspiciousListAdapter uses it for its nested
 * lists.
 */
package com.jallenia.calendar.ui.auspicious.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemChooseShouldAvoidBinding
import com.hkcalendar.fytime.R

/**
 * 选择日期 宜忌适配器
 */
class ChooseShouldAvoidAdapter :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemChooseShouldAvoidBinding>>(R.layout.item_choose_should_avoid) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemChooseShouldAvoidBinding>, item: String) {
        // When no binding is available, the tag is left blank.
        holder.dataBinding?.let {
            it.tvName.text = item
        }

    }


}
