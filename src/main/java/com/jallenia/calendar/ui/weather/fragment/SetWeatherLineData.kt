/*
 * Turns the JSON cached under an area's id into weather events. Gson parses the cached string into
 * HomeWeatherTotalData. Two events then go to the default EventBus: first the whole data, then the
 * daily list with the forty-day trend.
 */
package com.jallenia.calendar.ui.weather.fragment

import android.text.TextUtils
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.util.CacheUtil
import com.google.gson.Gson
import unnamed.WeatherEvent
import unnamed.WeatherTotalEvent
import org.greenrobot.eventbus.EventBus

// Reads the cached weather data of the area and posts it to the event subscribers.
suspend fun setWeatherLineData(bean: MyAddressBean.ItemAddressBean) {
    val sharedPreferences = CacheUtil.getSharedPreferences(bean.areaId.toString())
    // An empty or missing cache entry posts nothing.
    if (!TextUtils.isEmpty(sharedPreferences)) {
        // A null parse result skips both posts.
        Gson().fromJson<HomeWeatherTotalData>(
            sharedPreferences,
            HomeWeatherTotalData::class.java
        )?.let {
            EventBus.getDefault().post(WeatherTotalEvent(it))
            EventBus.getDefault().post(
                WeatherEvent(
                    it.weatherHomeBean.weatherDailyList,
                    it.fortyDayTrendBean
                )
            )
        }
    }
}
