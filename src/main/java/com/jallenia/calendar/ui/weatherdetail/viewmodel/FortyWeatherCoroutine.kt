/*
 * Holds a city id and coordinates and, when invoked as a suspend function, sends them as a string
 * map to the forty-day weather request wrapped by execute.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

internal class FortyWeatherCoroutine(
    private val cityId: String,
    private val lon: String,
    private val lat: String
) : suspend () -> Result<FortyWeatherBean> {
    override suspend fun invoke(): Result<FortyWeatherBean> {
        val map = HashMap<String, String>()
        // Here the id is already a String and is stored unchanged.
        map["cityId"] = cityId
        map["lon"] = lon
        map["lat"] = lat
        return execute { getApi().getFortyWeather(map) }
    }
}
