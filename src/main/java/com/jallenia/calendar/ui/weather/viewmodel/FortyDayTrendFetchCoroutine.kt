/*
 * Fetches the forty-day trend as a no-argument suspend call whose query map comes entirely from
 * the caller.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

/**
 * 获取40天趋势
 */
class FortyDayTrendFetchCoroutine(private val map: HashMap<String, String>) :
    suspend () -> BaseResponse<FortyDayTrendBean> {

    /**
     * The stored map reference is sent as is, so caller changes made before invoke reach the
     * request.
     */
    override suspend operator fun invoke(): BaseResponse<FortyDayTrendBean> = getApi().let { api ->
       api.getFortyDayTrend(map)
    }
}
