/*
 * Wraps the latelyFestival API call as a suspend function object, sending the caller's map as the
 * query.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.LatelyFestivalResult
import com.jallenia.base.data.net.BaseResponse

class UpcomingFestivalsRequest(private val map: HashMap<String, String>) :
    suspend () -> BaseResponse<LatelyFestivalResult> {
    override suspend fun invoke(): BaseResponse<LatelyFestivalResult> {
        return com.jallenia.base.data.net.getApi().latelyFestival(map)
    }
}
