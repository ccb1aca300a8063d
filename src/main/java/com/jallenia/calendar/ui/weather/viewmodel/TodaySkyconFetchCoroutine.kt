/*
 * Requests today's sky condition for one saved address through the API's todaySkycon call,
 * building the same cityId, lon and lat query as the daily detail fetch but without its daily key.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

/**
 * 获取当天天气状况
 */
class TodaySkyconFetchCoroutine(private val bean: MyAddressBean.ItemAddressBean) :
    suspend () -> BaseResponse<WeatherShortBean> {
    override suspend operator fun invoke(): BaseResponse<WeatherShortBean> {
        // A new map on each invoke keeps each request independent of earlier ones.
        val map = HashMap<String, String>()
        map["cityId"] = bean.areaId.toString()
        map["lon"] = bean.lon
        map["lat"] = bean.lat
        return getApi().let { api ->
            api.todaySkycon(map)
        }
    }
}
