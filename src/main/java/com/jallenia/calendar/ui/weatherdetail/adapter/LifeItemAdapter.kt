package com.jallenia.calendar.ui.weatherdetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R
import com.jallenia.base.data.bean.LifeIndexDetailBean

/**
 * The layout is passed in, but the view ids come from com.jallenia.ad.R, so any layout used here has
 * to define tv_key and tv_value.
 */
class LifeItemAdapter(
    layoutResId: Int,
    list: MutableList<LifeIndexDetailBean.IndexListItem>
) : BaseQuickAdapter<LifeIndexDetailBean.IndexListItem, BaseViewHolder>(layoutResId, list) {

    override fun convert(holder: BaseViewHolder, item: LifeIndexDetailBean.IndexListItem) {
        holder.setText(R.id.tv_key, item.key + ":")
            .setText(R.id.tv_value, item.value)
    }
}
