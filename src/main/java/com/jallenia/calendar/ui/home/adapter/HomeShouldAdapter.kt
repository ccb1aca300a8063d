/*
 * Fills each item_home_should row with one string from the list, placed unchanged in tvShould; it
 * mirrors the avoid adapter with a different layout.
 */
package com.jallenia.calendar.ui.home.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemHomeShouldBinding
import com.hkcalendar.fytime.R

class HomeShouldAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomeShouldBinding>>(R.layout.item_home_should) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeShouldBinding>,
        item: String
    ) {
        // With no binding on the holder, the safe call skips the row.
        holder.dataBinding?.run {
            tvShould.text=item
        }
    }
}
