/*
 * Shows time-slot entries as one text each, built from tianZhi, time and jiXiong joined with no
 * separator, and colours the entry whose isCurrentTime flag is true with color_CE3E3E.
 */
package com.jallenia.calendar.ui.almanac.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R
import com.jallenia.base.data.bean.TimeAvoidData

class NewLunarAvoidAdapter(layoutResId: Int, data: MutableList<TimeAvoidData>?) :
    BaseQuickAdapter<TimeAvoidData, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TimeAvoidData) {
        holder.setText(R.id.tv_value, item.tianZhi + item.time + item.jiXiong)
        // Comparing with true also treats a null flag as not current.
        if (item.isCurrentTime == true){
            holder.setTextColor(
                R.id.tv_value,
                ContextCompat.getColor(context, com.hkcalendar.fytime.R.color.color_CE3E3E)
            )
        }
    }
}
