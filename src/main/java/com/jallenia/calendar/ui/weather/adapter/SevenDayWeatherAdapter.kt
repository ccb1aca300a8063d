/*
 * Binds each forecast day to a single row of item_seven_day_weather. The row shows the date,
 * weekday, a low-to-high temperature range, and the morning weather text and icon. The row at data
 * position 1 is highlighted as today.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherHomeBean
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider
import unnamed.WeatherHelper

/**
 * 七日天气适配器
 */
class SevenDayWeatherAdapter(listData: MutableList<WeatherHomeBean.ItemDailyBean>) :
    BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder>(R.layout.item_seven_day_weather,listData) {

    private var topMaxValue  = 1
    private var topMinValue = 0

    private var bottomMaxValue  = 1
    private var bottomMinValue = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WeatherHomeBean.ItemDailyBean) {

        // Data position minus one indexes the date helpers; for example, data position 3 requests
        // day 2, and index 0 marks today.
        val itemIndex = getItemPosition(item) - 1
        // "今天"
        if (itemIndex == 0) {
            // Today's highlight here is a colour parsed from a string, rather than the drawable
            // shape the line adapter uses.
            holder.setBackgroundColor(R.id.recent_weather_line_item_rl,Color.parseColor("#5CD6BA85"))
        }else{
            // Non-today rows are set transparent explicitly so that a reused holder does not keep
            // the highlight.
            holder.setBackgroundColor(R.id.recent_weather_line_item_rl,context.resources.getColor(R.color.transparent))
        }

        holder.setText(R.id.tv_date, AppInfoProvider.getDateText(itemIndex)) //日期
        holder.setText(R.id.tv_date_str, AppInfoProvider.getWeekText(itemIndex)) //星期

        holder.setText(R.id.tv_temperature, "${item.minTemperature}°~${item.maxTemperature}°") //温度

        // Only the morning code is shown, as both the description text and the icon.
        holder.setText(com.jallenia.ad.R.id.tv_desc, WeatherHelper.getWeatherText(item.morningSkyconNum)) //白天天气

        val ivDayIcon = holder.getView<ImageView>(R.id.iv_status_day)
        WeatherHelper.setWeatherIcon(ivDayIcon, item.morningSkyconNum)
    }

    fun setBottomMaxValue(bottomMaxValue: Int) {
        this.bottomMaxValue = bottomMaxValue
    }

    fun setTopMaxValue(topMaxValue: Int) {
        this.topMaxValue = topMaxValue
    }

    fun setTopMinValue(topMinValue: Int) {
        this.topMinValue = topMinValue
    }

    fun setBottomMinValue(bottomMinValue: Int) {
        this.bottomMinValue = bottomMinValue
    }
}
