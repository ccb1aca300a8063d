/*
 * Binds LunarDate items to the forty-day weather grid, one rounded cell per day. Each cell shows
 * 今天 for the current day, otherwise the solar festival name or the day number, plus a weather icon
 * and a rain marker worked out from a when it is set. Tapping a cell posts the whole LunarDate on
 * the default EventBus, so subscribers elsewhere receive the item.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.LunarDate
import com.hkcalendar.fytime.R
import org.greenrobot.eventbus.EventBus
import unnamed.ViewUtils
import unnamed.WeatherHelper

class FortyWeatherAdapter(listData: MutableList<LunarDate>) :
    BaseQuickAdapter<LunarDate, BaseViewHolder>(R.layout.item_forty_weather, listData) {

    private fun onItemClick(item: LunarDate, view: View) {
        // The tap is ignored silently unless a, b, c and d are all non-null, so incomplete days
        // post nothing.
        if (item.a != null && item.b != null && item.c != null && item.d != null) {
            EventBus.getDefault().post(item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LunarDate) {
        val itemView = holder.itemView
        ViewUtils.setRoundCorners(itemView, 12)
        if (item.isCurrentDay) {
            holder.setText(R.id.tv_day, "今天")
        } else {
            // An empty festivalSolar counts as absent, so day 7 with no festival shows 7.
            holder.setText(
                R.id.tv_day,
                if (item.festivalSolar.isNullOrEmpty()) item.day.toString() else item.festivalSolar
            )
        }
        if (item.a != null) {
            holder.setImageResource(R.id.iv_weather, WeatherHelper.getWeatherIcon(item.a!!))
            holder.setVisible(R.id.iv_weather, true)
            holder.setVisible(R.id.tv_is_rain, WeatherHelper.isRainy(item.a!!))
        } else {
            holder.setVisible(R.id.tv_is_rain, false)
            holder.setVisible(R.id.iv_weather, false)
        }

        // The listener is replaced on every bind, so it always captures the item currently bound.
        holder.getView<View>(R.id.item_root).setOnClickListener {
            onItemClick(item, it)
        }
    }
}
