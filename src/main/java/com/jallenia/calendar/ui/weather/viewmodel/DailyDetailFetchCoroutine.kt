/*
 * Turns one saved address into a daily weather detail request: a fresh query map is built on each
 * invoke, then handed to the API's daily detail call, whose response is returned as is.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

/**
 * 获取逐日天气详情
 */
class DailyDetailFetchCoroutine(private val bean: MyAddressBean.ItemAddressBean) :
    suspend () -> BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2> {
    override suspend operator fun invoke(): BaseResponse<WeatherDailyBeanV2.ItemWeatherDailyBeanV2> {
        val map = HashMap<String, String>()
        // areaId goes through toString because the map holds only String values.
        map["cityId"] = bean.areaId.toString()
        map["lon"] = bean.lon
        map["lat"] = bean.lat
        // The daily key always gets the fixed value "2", whatever the address.
        map["daily"] = "2"
        return getApi().let { api ->
            api.getDailyDetail(map)
        }
    }
}
