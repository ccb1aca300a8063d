/*
 * Wraps the holiday API call with fixed query parameters as a suspend function returning its
 * response.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

class HolidayFetcher(
    private val params: HashMap<String, String>
) : suspend () -> BaseResponse<ArrayList<HolidayData>> {

    override suspend fun invoke(): BaseResponse<ArrayList<HolidayData>> {
        return getApi().getHoliday(params)
    }
}
