/*
 * Fetches holiday data for the month shown by a day grid, reading year and month from index 15, so
 * the grid needs at least 16 entries.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

/**
 *
 * 根据年月获取放假信息
 *
 */
internal class HolidayByYearMonthCoroutine(private val lunarDates: List<LunarDate>) {
    suspend fun run(): Result<ArrayList<HolidayData>> {
        val params: HashMap<String, String> = HashMap()
        params["year"] = lunarDates[15].year?.toInt().toString()
        // Converting through Int drops leading zeros, so a month "03" is sent as "3".
        params["month"] = lunarDates[15].month?.toInt().toString()
        return execute { api.getHoliday(params) }
    }
}
