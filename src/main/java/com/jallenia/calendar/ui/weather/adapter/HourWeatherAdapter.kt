/*
 * Binds hourly weather rows, each showing a time, a temperature, a sky icon and a LineView segment
 * of the hourly temperature curve. convert reads the neighbouring items' temperatures for the
 * segment ends. On each bind it also recomputes the minimum and maximum over the whole data set,
 * so every row uses the same scale. Temperatures are parsed with toInt, and any value that fails
 * to parse leaves its part of the line unset.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.R
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.calendar.view.LineView
import unnamed.WeatherHelper

class HourWeatherAdapter protected constructor(): BaseQuickAdapter<WeatherHomeBean.ItemHourBean, BaseViewHolder>(0, null){

    private var minTemperature:Int = 0
    private var maxTemperature:Int = 0

    override fun convert(holder: BaseViewHolder, item: WeatherHomeBean.ItemHourBean) {
        holder.setText(R.id.tv_time,item.time)
        holder.setText(com.hkcalendar.fytime.R.id.tv_temperature,"${item.temperature}°")

        val ivStatus = holder.getView<ImageView>(com.hkcalendar.fytime.R.id.iv_status)
        WeatherHelper.setAirQualityIcon(ivStatus, item.skycon)

        val position = holder.layoutPosition
        val line = holder.getView<LineView>(com.hkcalendar.fytime.R.id.line_top)
        if (position == 0) {
            line.setDrawLeftLine(false)
        } else {
            // setDrawLeftLine(true) is inside the try, so the left segment is enabled only when
            // the previous temperature parses.
            val lastValue = getItem(position - 1).temperature
            try {
                val value = lastValue.toInt()
                line.setDrawLeftLine(true)
                line.setlastValue(value)
            } catch (e: Exception) {
            }
        }
        if (position == itemCount - 1 ) {
            line.setDrawRightLine(false)
        } else {
            // Unlike the left side, the right segment is enabled before parsing. Only setNextValue
            // is skipped when the next temperature fails to parse.
            line.setDrawRightLine(true)
            val nextValue = getItem(position + 1).temperature
            try {
                val value = nextValue.toInt()
                line.setNextValue(value)
            } catch (e: Exception) {
            }
        }
        // Both bounds span the temperatures of all items that parse as integers, or 0 if none do.
        val temperatures = data.mapNotNull { it.temperature?.toIntOrNull() }
        // For temperatures "12", "15", "x" and "9", this gives a maximum of 15 and a minimum of 9.
        // The scan covers all items on every bind, so its cost grows with the list length.
        maxTemperature = temperatures.maxOrNull() ?: 0
        minTemperature = temperatures.minOrNull() ?: 0
        line.setMaxValue(maxTemperature)
        line.setMinValue(minTemperature)
        val currentValue = item.temperature
        try {
            // A current value that fails toInt leaves this row's point unset instead of failing
            // the bind.
            line.setCurrentValue(currentValue.toInt())
        }catch (e:Exception){
        }
    }
}
