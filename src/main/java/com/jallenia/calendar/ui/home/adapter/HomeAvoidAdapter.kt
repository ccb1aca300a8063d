/*
 * Fills each item_home_avoid row with one string from the adapter's list, placed as-is in tvAvoid;
 * no formatting or other state is involved.
 */
package com.jallenia.calendar.ui.home.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.calendar.databinding.ItemHomeAvoidBinding
import com.hkcalendar.fytime.R

class HomeAvoidAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemHomeAvoidBinding>>(R.layout.item_home_avoid) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeAvoidBinding>,
        item: String
    ) {
        // dataBinding is nullable; if a holder has no binding, its row is left unchanged.
        holder.dataBinding?.run {
            tvAvoid.text=item
        }
    }
}
