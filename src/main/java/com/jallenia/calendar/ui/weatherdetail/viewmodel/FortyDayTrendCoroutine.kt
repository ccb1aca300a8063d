/*
 * Builds a query map from the city id and coordinates and requests the forty-day trend through
 * execute, so callers invoke an instance as a suspend function and get a
 * Result<FortyDayTrendBean>.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

internal class FortyDayTrendCoroutine(
    private val cityId: Int,
    private val lon: String,
    private val lat: String
) : suspend () -> Result<FortyDayTrendBean> {
    override suspend fun invoke(): Result<FortyDayTrendBean> {
        val map = HashMap<String, String>()
        // The Int id becomes its decimal string because every map value must be a String.
        map["cityId"] = cityId.toString()
        map["lon"] = lon
        map["lat"] = lat
        return execute { getApi().getFortyDayTrend(map) }
    }
}
