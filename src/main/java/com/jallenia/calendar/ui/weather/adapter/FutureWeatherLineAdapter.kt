/*
 * Binds one row per forecast day into a layout whose LineView draws part of a temperature curve
 * running across rows. For each row, convert reads the previous and next items' temperatures so
 * neighbouring segments meet. It also applies the shared minimum and maximum set from outside
 * through setMinTemperature and setMaxTemperature. The date label comes from AppInfoProvider by
 * position, and useDateList chooses between the two lists. Wind, air quality and the weather icon
 * come from WeatherHelper.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.calendar.view.LineView
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider
import unnamed.WeatherHelper

class FutureWeatherLineAdapter (data: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>, private val useDateList: Boolean) :
    BaseQuickAdapter<WeatherDailyBeanV2.ItemFutureWeatherV2, BaseViewHolder>(R.layout.item_line_future_weather, data) {
    private var minTemperature:Int = 0
    /**
     * Until the setters are called, the scale runs from 0 to 1.
     */
    private var maxTemperature:Int = 1
    override fun convert(holder: BaseViewHolder, item: WeatherDailyBeanV2.ItemFutureWeatherV2) {
        // Neighbours and labels are looked up by layoutPosition. The chosen date list must
        // therefore have an entry for every row position.
        val position = holder.layoutPosition
        val line = holder.getView<LineView>(R.id.line_top)
        // The first row has no left segment and the last row has no right segment. A single-item
        // list gets neither.
        if (position == 0) {
            line.setDrawLeftLine(false)
        } else {
            line.setDrawLeftLine(true)
            line.setlastValue(getItem(position - 1).temperature.toDouble().toInt())
        }
        if (position == itemCount - 1) {
            line.setDrawRightLine(false)
        } else {
            line.setDrawRightLine(true)
            line.setNextValue(getItem(position + 1).temperature.toDouble().toInt())
        }
        line.setMaxValue(maxTemperature)
        line.setMinValue(minTemperature)
        line.setCurrentValue(item.temperature.toDouble().toInt())
        if(useDateList){
            holder.setText(R.id.tv_date_str, AppInfoProvider.weekDateList()[position])
        }else{
            holder.setText(R.id.tv_date_str, AppInfoProvider.weekDayNames()[position])
        }

        holder.setText(R.id.tv_temperature_max, "${item.temperature}°")
        holder.setText(R.id.tv_wind, WeatherHelper.getWindDirection(item.windDescNum))
        // A wind speed of zero or below shows the fixed calm label instead of a level number.
        if (item.windSpeed > 0) {
            holder.setText(R.id.tv_wind_level, item.windSpeed.toString() + "级")
        } else {
            holder.setText(R.id.tv_wind_level, "微风")
        }

        holder.setText(R.id.tv_quality, WeatherHelper.getAirQualityName(item.airQuality))
        holder.setBackgroundResource(
            R.id.tv_quality,
            WeatherHelper.getLevelBackground(item.airQuality)
        )
        val ivStatusDay = holder.getView<ImageView>(R.id.iv_status_day)
        WeatherHelper.setAirQualityIcon(ivStatusDay, WeatherHelper.getWeatherStatus(item.skyconNum))
    }

    /**
     * New bounds only affect rows bound afterwards. Rows already on screen keep the old scale
     * until they are rebound.
     */
    fun setMaxTemperature(maxTemperature: Int) {
        this.maxTemperature = maxTemperature
    }

    fun setMinTemperature(minTemperature: Int) {
        this.minTemperature = minTemperature
    }
}
