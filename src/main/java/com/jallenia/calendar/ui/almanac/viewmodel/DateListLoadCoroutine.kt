/*
 * Returns the grid of days for one month and stores it in the view model's monthCache under the
 * key "year-month", so later calls skip the repository. On a miss it takes the first day of the
 * month, steps back by that day's week offset, and loads a block of 35 or 42 days starting there.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import com.jallenia.base.data.model.LunarDate
import unnamed.LunarDateConverter

/**

 * 加载日历数据的协程

 */
internal class DateListLoadCoroutine(private val year: String?, private val month: String?, private val model: AlmannacHomeViewModel?) {

    suspend fun run(): List<LunarDate> {
        var result: List<LunarDate> = ArrayList<LunarDate>()
        var yearVal = year

        //获取数据库数据
        val localResult = model!!.monthCache["$yearVal-$month"]
        if (localResult != null) {
            result = localResult
            return result
        } else {
            //获取年月日中某种类型的 日历信息
            val dates = model.repository.getLunarDates(
                year!!,
               month!!,
                "01"
            )
            if (dates.isNotEmpty()) {
                val first = dates[0]
                val week = first.week
                val offset = LunarDateConverter.weekOffset(week)
                val monthStart = first.id - offset
                result = if (offset <= 4) {
                    model.repository.getLunarDateRange(monthStart, 35)
                } else {
                    model.repository.getLunarDateRange(monthStart, 42)
                }
            }
            // Stored even when empty, so a month with no data is not queried again.
            model.monthCache["$yearVal-$month"] = result
        }
        return result
    }
}
