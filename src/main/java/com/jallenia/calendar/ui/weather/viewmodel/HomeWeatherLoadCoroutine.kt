/*
 * Adapts the home weather fetch to a suspend function taking a CoroutineScope, so callers get a
 * Result from execute instead of the raw response.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

class HomeWeatherLoadCoroutine(private val map: HashMap<String, String>) :
    suspend (CoroutineScope) -> Result<WeatherHomeBean> {

    /**
     * Wraps a new fetch over the shared map on each call.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<WeatherHomeBean> =
        execute(HomeWeatherFetchCoroutine(map))
}
