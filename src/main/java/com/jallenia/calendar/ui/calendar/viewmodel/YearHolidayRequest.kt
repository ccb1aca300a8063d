/*
 * Wraps the getYearHoliday API call as a suspend function object that sends the caller's query map
 * when invoked.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.YearHolidayResult
import com.jallenia.base.data.net.BaseResponse

class YearHolidayRequest(private val map: HashMap<String, String>) : suspend () -> BaseResponse<YearHolidayResult> {
    override suspend fun invoke(): BaseResponse<YearHolidayResult> {
        return com.jallenia.base.data.net.getApi().getYearHoliday(map)
    }
}
