/*
 * Fetches traffic restriction data for one city. The outer invoke builds the query and runs it
 * through execute, while the nested call class makes the raw API request that returns a
 * BaseResponse.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

// Requests the traffic restriction data for the given city.
internal class TrafficRestrictionRequest(private val cityName: String) {
    /**
     * Builds a one-entry map keyed "cityName" and returns execute's Result; as an operator it is
     * called as request().
     */
    suspend operator fun invoke(): Result<TrafficRestrictionResult> {
        return execute(
            TrafficRestrictionCall(
                HashMap<String, String>().also { map ->
                    map.put("cityName", cityName)
                }
            )
        )
    }

    /**
     * Unlike the outer class, this is a suspend function type, which is the form passed to
     * execute.
     */
    class TrafficRestrictionCall(private val map: HashMap<String, String>) :
        suspend () -> BaseResponse<TrafficRestrictionResult> {
        override suspend fun invoke(): BaseResponse<TrafficRestrictionResult> {
            return com.jallenia.base.data.net.getApi().getLimitCityInfo(map)
        }
    }
}
