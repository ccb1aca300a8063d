/*
 * Adapts the daily detail fetch for one address to a suspend function taking a CoroutineScope,
 * leaving the request to the fetch and the building of the Result to execute.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import kotlinx.coroutines.CoroutineScope

/**
 * 获取逐日天气详情
 */
class DailyDetailLoadCoroutine(private val bean: MyAddressBean.ItemAddressBean) :
    suspend (CoroutineScope) -> Result<WeatherDailyBeanV2.ItemWeatherDailyBeanV2> {
    /**
     * Each call builds a new fetch from the same address and passes it to execute, whose Result is
     * returned here.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<WeatherDailyBeanV2.ItemWeatherDailyBeanV2> =
        execute(DailyDetailFetchCoroutine(bean))
}
