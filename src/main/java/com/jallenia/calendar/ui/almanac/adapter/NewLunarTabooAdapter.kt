package com.jallenia.calendar.ui.almanac.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R

/**
 * Created only through its protected constructor, so it has no layout of its own here.
 */
class NewLunarTabooAdapter protected constructor():BaseQuickAdapter<String, BaseViewHolder>() {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_value, item)
    }
}
