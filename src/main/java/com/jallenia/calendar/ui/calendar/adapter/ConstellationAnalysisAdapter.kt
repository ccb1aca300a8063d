/*
 * Shows ConstellationAnalysisData rows in a layout the caller supplies, which must contain the
 * three view ids set in convert.
 */
package com.jallenia.calendar.ui.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.ConstellationAnalysisData
import com.hkcalendar.fytime.R

class ConstellationAnalysisAdapter(layoutResId: Int, data: MutableList<ConstellationAnalysisData>?) :
    BaseQuickAdapter<ConstellationAnalysisData,BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ConstellationAnalysisData) {
        // item.icon is passed to setImageResource, so it is a drawable resource id rather than a
        // URL.
        holder.setImageResource(R.id.tv_constellation_icon, item.icon)
        holder.setText(R.id.tv_constellation_name, item.name)
        holder.setText(R.id.tv_constellation_date, item.date)
    }
}
