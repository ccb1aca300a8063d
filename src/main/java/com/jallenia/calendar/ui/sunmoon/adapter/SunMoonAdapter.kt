/*
 * Binds SunMoonBean entries to item_sun_moon rows. Each row shows the time text, a sun or moon
 * icon chosen by isSun, and a description line that is hidden when empty.
 */
package com.jallenia.calendar.ui.sunmoon.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.SunMoonBean
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.calendar.databinding.ItemSunMoonBinding
import com.hkcalendar.fytime.R

/**
 * 日出日月时间
 */
class SunMoonAdapter: BaseQuickAdapter<SunMoonBean, BaseDataBindingHolder<ItemSunMoonBinding>>(R.layout.item_sun_moon){

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemSunMoonBinding>, item: SunMoonBean) {
        holder.dataBinding?.run {
            tvTime.text = item.timerStr
            // The icon is set on every bind, so a recycled row never keeps the other kind's
            // drawable.
            if(item.isSun) {
                ivIcon.setImageResource(R.drawable.icon_sun_item)
            } else {
                ivIcon.setImageResource(R.drawable.icon_moon_item)
            }

            // Both branches set visibility, so a recycled row hidden for an empty desc is shown
            // again when the next item has text.
            if(item.desc.isEmpty()) {
                tvDesc.setGone()
            } else {
                tvDesc.setVisibility()
                tvDesc.text = item.desc
            }
        }
    }
}
