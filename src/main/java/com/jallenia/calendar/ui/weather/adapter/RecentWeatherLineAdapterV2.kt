/*
 * Binds each forecast day to a column with two LineView charts, plus date, temperature, weather,
 * wind and air-quality labels. The top chart plots highs and the bottom chart plots lows. Each
 * column's line joins its neighbours because the previous and next items' temperatures are handed
 * to the view, so a column's drawing depends on the adjacent data. The vertical scale of both
 * charts comes from four bounds set through the setters. Convert reads whatever they hold at bind
 * time, so rows bound before a setter call keep the old scale until they are rebound.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.calendar.view.LineView
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider
import unnamed.WeatherHelper

/**
 * 折线天气适配器
 */
class RecentWeatherLineAdapterV2(listData: MutableList<WeatherHomeBean.ItemDailyBean>) :
    BaseQuickAdapter<WeatherHomeBean.ItemDailyBean, BaseViewHolder>(R.layout.item_line_weather,listData) {

    /**
     * The scale defaults to 0 to 1 until a caller sets real bounds; the top pair scales highs and
     * the bottom pair scales lows.
     */
    private var topMaxValue  = 1
    private var topMinValue = 0

    private var bottomMaxValue  = 1
    private var bottomMinValue = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WeatherHomeBean.ItemDailyBean) {

        // Layout position drives the neighbour lookups and the end checks, while the date labels
        // below use the data position instead.
        val position = holder.layoutPosition

        val viewTop = holder.getView<LineView>(R.id.line_top)
        val viewBottom = holder.getView<LineView>(R.id.line_bottom)
        // 折线左侧连接上一项
        if (position == 0) {
            viewTop.setDrawLeftLine(false)
            viewBottom.setDrawLeftLine(false)
        } else {
            viewTop.setDrawLeftLine(true)
            viewBottom.setDrawLeftLine(true)
            viewTop.setlastValue(getItem(position - 1).maxTemperature)
            viewBottom.setlastValue(getItem(position - 1).minTemperature)
        }
        // 折线右侧连接下一项
        if (position == itemCount - 1) {
            viewTop.setDrawRightLine(false)
            viewBottom.setDrawRightLine(false)
        } else {
            viewTop.setDrawRightLine(true)
            viewBottom.setDrawRightLine(true)
            viewTop.setNextValue(getItem(position + 1).maxTemperature)
            viewBottom.setNextValue(getItem(position + 1).minTemperature)
        }
        viewTop.setMaxValue(topMaxValue)
        viewTop.setMinValue(topMinValue)
        viewBottom.setMaxValue(bottomMaxValue)
        viewBottom.setMinValue(bottomMinValue)

        viewTop.setCurrentValue(item.maxTemperature)
        viewBottom.setCurrentValue(item.minTemperature)


        // Data position minus one selects the date and weekday. Only index 0, which is the item at
        // data position 1, gets the today background. Every other column is explicitly set
        // transparent because holders are reused.
        val itemIndex = getItemPosition(item) - 1
        // "今天"
        if (itemIndex == 0) {
            holder.setBackgroundResource(R.id.recent_weather_line_item_rl,R.drawable.item_line_weather_today_shape)
        }else{
            holder.setBackgroundColor(R.id.recent_weather_line_item_rl,context.resources.getColor(R.color.transparent))
        }

        holder.setText(R.id.tv_date, AppInfoProvider.getDateText(itemIndex)) //日期
        holder.setText(R.id.tv_date_str, AppInfoProvider.getWeekText(itemIndex)) //星期

        holder.setText(R.id.tv_temperature_max, "${item.maxTemperature}°") //最高温度
        holder.setText(R.id.tv_temperature_min, "${item.minTemperature}°") //最低温度
        holder.setText(com.jallenia.ad.R.id.tv_desc, WeatherHelper.getWeatherText(item.morningSkyconNum)) //白天天气
        holder.setText(R.id.tv_desc_night, WeatherHelper.getWeatherText(item.afternoonSkyconNum)) //夜间天气
        holder.setText(R.id.tv_wind, WeatherHelper.getWindDirection(item.windDescNum)) //风向

        //风力等级
        if (item.maxWind == 0 && item.minWind == 0) {
            holder.setText(R.id.tv_wind_level, "微风")
        } else if (item.maxWind == 0 && item.minWind != 0) {
            holder.setText(R.id.tv_wind_level, "${item.minWind}级")
        } else if (item.maxWind != 0 && item.minWind == 0) {
            holder.setText(R.id.tv_wind_level,"${item.maxWind}级")
        } else if (item.maxWind == item.minWind) {
            holder.setText(R.id.tv_wind_level, "${item.maxWind}级")
        } else {

            holder.setText(
                R.id.tv_wind_level,
                "${item.minWind}~${item.maxWind}级"
            )
        }


        holder.setText(R.id.tv_quality, WeatherHelper.getAirQualityName(item.airQuality))
        holder.setBackgroundResource(R.id.tv_quality,WeatherHelper.getLevelBackground(item.airQuality))

        val ivDayIcon = holder.getView<ImageView>(R.id.iv_status_day)
        val ivNightIcon = holder.getView<ImageView>(R.id.iv_status_night)
        // The day icon uses the morning code and the night icon uses the afternoon code, matching
        // the two description texts above.
        WeatherHelper.setWeatherIcon(ivDayIcon, item.morningSkyconNum)
        WeatherHelper.setWeatherIcon(ivNightIcon, item.afternoonSkyconNum)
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
