package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.net.BaseResponse

/**
 * Wraps the getLimitCityInfo call as a suspend function; the map is sent as given and never
 * copied.
 */
class TrafficRestrictionRequest(private val map: HashMap<String, String>) :
    suspend () -> BaseResponse<TrafficRestrictionResult> {
    override suspend fun invoke(): BaseResponse<TrafficRestrictionResult> {
        return com.jallenia.base.data.net.getApi().getLimitCityInfo(map)
    }
}
