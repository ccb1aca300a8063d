/*
 * Binds daily weather items to date cells on the weather detail screen. Date and weekday come from
 * the item's list position minus one, and the background and text colours switch on isSelect.
 * Selection is read only from that flag, because the adapter keeps no selected index of its own.
 */
package com.jallenia.calendar.ui.weatherdetail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.extension.toColor
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider

class WeatherDetailDateAdapter(list: MutableList<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>) :
    BaseQuickAdapter<WeatherDailyBeanV2.ItemWeatherDailyBeanV2, BaseViewHolder>(R.layout.weather_detail_date_item_layout,list) {

    override fun convert(holder: BaseViewHolder, item: WeatherDailyBeanV2.ItemWeatherDailyBeanV2) {
        // Labels follow the item's index, so position 0 is shown with offset -1 and position 3
        // with offset 2.
        val position = getItemPosition(item)
        holder.setText(R.id.tv_date, AppInfoProvider.getDateText(position - 1))
        holder.setText(R.id.tv_week, AppInfoProvider.getWeekText(position - 1))
        
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.weather_detail_date_selected_shape)
            holder.setTextColor(R.id.tv_date, "#ffffff".toColor())
            holder.setTextColor(R.id.tv_week, "#ffffff".toColor())
        } else {
            // Unselected cells draw the date lighter than the weekday, #999999 against #333333.
            holder.setBackgroundResource(R.id.ll_bg, R.drawable.weather_detail_date_default_shape)
            holder.setTextColor(R.id.tv_date, "#999999".toColor())
            holder.setTextColor(R.id.tv_week, "#333333".toColor())
        }
    }
}
