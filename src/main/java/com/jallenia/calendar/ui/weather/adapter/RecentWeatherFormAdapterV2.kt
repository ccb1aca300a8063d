/*
 * Fills a table row for one day of the daily forecast. The date and weekday come from helpers
 * keyed by the row index, the text shows the low-to-high temperature range, the description merges
 * the morning and afternoon weather, and the icon follows the morning code.
 */
package com.jallenia.calendar.ui.weather.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.bean.WeatherHomeBean
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider
import unnamed.WeatherHelper

/**
 * 表格数据适配器
 */
class RecentWeatherFormAdapterV2 protected constructor() :
    BaseQuickAdapter<WeatherHomeBean.ItemDailyBean,BaseViewHolder>()  {


    override fun convert(holder: BaseViewHolder, item: WeatherHomeBean.ItemDailyBean) {
        // The index passed to the date helpers is the item's data position minus one, so the item
        // at position 2 asks for day 1 and the first item asks for -1.
        val position = getItemPosition(item)-1

        holder.setText(R.id.tv_date, AppInfoProvider.getDateText(position)) //日期
        holder.setText(R.id.tv_date_str, AppInfoProvider.getWeekText(position)) //星期

        holder.setText(R.id.tv_temperature, "${item.minTemperature}°~${item.maxTemperature}°") //温度

        val morningWeather = WeatherHelper.getWeatherText(item.morningSkyconNum)
        val dayWeather = WeatherHelper.getWeatherText(item.afternoonSkyconNum)
        // Equal texts are shown once; differing texts A and B are joined as "A转B".
        if(morningWeather==dayWeather){
            holder.setText(
                com.jallenia.ad.R.id.tv_desc, morningWeather
            )
        }else{
            holder.setText(
                com.jallenia.ad.R.id.tv_desc, "${morningWeather}转${dayWeather}"
            )
        }

        WeatherHelper.setWeatherIcon(
            holder.getView(
                R.id.iv_status
            ), item.morningSkyconNum
        )

    }
}
