/*
 * Wraps a list of dates as a suspend function. Every invocation runs a new
 * HolidayByYearMonthCoroutine over that list and returns its Result.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result

/**
 * 请求日期列表所在月的放假信息
 */
internal class HolidayFetcher(
    private val lunarDates: List<LunarDate>
) : suspend () -> Result<ArrayList<HolidayData>> {

    override suspend fun invoke(): Result<ArrayList<HolidayData>> =
        HolidayByYearMonthCoroutine(lunarDates).run()
}
