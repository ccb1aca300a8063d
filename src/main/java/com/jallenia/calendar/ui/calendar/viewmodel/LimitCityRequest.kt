package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.LimitCityResult
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

// Requests the list of cities that have traffic restrictions.
internal class LimitCityRequest {
    /**
     * execute turns the raw BaseResponse into a Result.
     */
    suspend operator fun invoke(): Result<LimitCityResult> =
        execute(LimitCityCall())
}

// Raw API call for the restricted cities, sent with empty parameters.
internal class LimitCityCall : suspend () -> BaseResponse<LimitCityResult> {
    /**
     * A new empty map is passed on each call, so no filter is sent.
     */
    override suspend fun invoke(): BaseResponse<LimitCityResult> =
        getApi().getLimitCity(HashMap<String, String>())
}
