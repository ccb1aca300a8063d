/*
 * Shows each string unchanged in tv_value of item_new_lunar; the constructor passes no list, so
 * rows come from data set later on the base adapter.
 */
package com.jallenia.calendar.ui.almanac.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R

/**
 * Created only through its protected constructor.
 */
class NewLunarSignPoemsAdapter protected constructor():BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_new_lunar) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_value, item)

    }
}
