/*
 * Fetches the home weather info as a no-argument suspend call, sending the caller's query map to
 * the API unchanged.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

class HomeWeatherFetchCoroutine(private val map: HashMap<String, String>) :
    suspend () -> BaseResponse<WeatherHomeBean> {

    /**
     * Returns the API response directly; no status check happens here.
     */
    override suspend operator fun invoke(): BaseResponse<WeatherHomeBean> = getApi().let { api ->
        api.getHomeWeatherInfo(map)
    }
}
