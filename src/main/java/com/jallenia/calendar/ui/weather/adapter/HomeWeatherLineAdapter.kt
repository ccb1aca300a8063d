/*
 * Binds one compact row per forecast day on the home screen. The date label is taken from
 * AppInfoProvider.weekDateList by row position. The temperature, weather icon and weather text
 * come from the item through WeatherHelper.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider
import unnamed.WeatherHelper

class HomeWeatherLineAdapter  (data: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>, private val useDateList: Boolean) :
    BaseQuickAdapter<WeatherDailyBeanV2.ItemFutureWeatherV2, BaseViewHolder>(R.layout.home_item_line_future_weather, data) {
    private var minTemperature:Int = 0
    private var maxTemperature:Int = 1
    override fun convert(holder: BaseViewHolder, item: WeatherDailyBeanV2.ItemFutureWeatherV2) {
        val position = holder.layoutPosition

        // The list is fetched again on every bind and indexed by layoutPosition, so it needs an
        // entry for every row.
        val timeList = AppInfoProvider.weekDateList()

        if(useDateList){
            holder.setText(R.id.tv_date_str, timeList[position])
        }else{
            holder.setText(R.id.tv_date_str, timeList[position])
        }

        holder.setText(R.id.tv_temperature_max, "${item.temperature}°")

        val ivStatusDay = holder.getView<ImageView>(R.id.iv_status_day)
        WeatherHelper.setAirQualityIcon(ivStatusDay, WeatherHelper.getWeatherStatus(item.skyconNum))
        // The same skyconNum drives both the icon and the text, so the two always describe the
        // same condition.
        holder.setText(R.id.tv_weather_desc, WeatherHelper.getWeatherText(item.skyconNum))
    }

    fun setMaxTemperature(maxTemperature: Int) {
        this.maxTemperature = maxTemperature
    }

    fun setMinTemperature(minTemperature: Int) {
        this.minTemperature = minTemperature
    }
}
