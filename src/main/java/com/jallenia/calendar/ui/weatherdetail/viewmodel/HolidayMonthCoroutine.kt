/*
 * Wraps a caller-supplied parameter map in HolidayFetcher and runs it through execute, yielding a
 * Result with a list of HolidayData.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute

// 节假日查询
internal class HolidayMonthCoroutine(
    private val map: HashMap<String, String>
) : suspend () -> Result<ArrayList<HolidayData>> {
    override suspend fun invoke(): Result<ArrayList<HolidayData>> =
        execute(HolidayFetcher(map))
}
