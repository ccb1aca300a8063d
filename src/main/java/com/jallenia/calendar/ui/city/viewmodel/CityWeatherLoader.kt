/*
 * Sends one saved address's city id and coordinates to the todaySkycon endpoint and returns that
 * city's short weather wrapped in a Result.
 */
package com.jallenia.calendar.ui.city.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

/**
 * 加载单个城市天气，返回封装好的 Result.
 */
internal class CityWeatherLoader(
    private val bean: MyAddressBean.ItemAddressBean
) : suspend (CoroutineScope) -> Result<WeatherShortBean> {
    override suspend fun invoke(scope: CoroutineScope): Result<WeatherShortBean> {
        // The cityId key holds areaId as text, while lon and lat go in as their stored strings.
        val map = HashMap<String, String>().apply {
            put("cityId", bean.areaId.toString())
            put("lon", bean.lon)
            put("lat", bean.lat)
        }
        // execute runs the request and returns its outcome as a Result.
        return execute { api.todaySkycon(map) }
    }
}
