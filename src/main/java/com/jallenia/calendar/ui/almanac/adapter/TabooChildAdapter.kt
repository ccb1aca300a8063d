/*
 * Shows each child string of a group in tv_taboo_child_value, using the row layout chosen by the
 * caller.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkcalendar.fytime.R

class TabooChildAdapter(layoutResId: Int, private val viewMode: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_taboo_child_value, item)
    }
}
