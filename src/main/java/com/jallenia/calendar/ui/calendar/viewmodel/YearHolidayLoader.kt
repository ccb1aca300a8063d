/*
 * Loads the holidays of the current year. On each invoke it reads the year from the default
 * Calendar and sends it as a decimal string under "year".
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.YearHolidayResult
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import java.util.Calendar

class YearHolidayLoader : suspend () -> Result<YearHolidayResult> {
    override suspend fun invoke(): Result<YearHolidayResult> = execute(
        YearHolidayRequest(
            hashMapOf(
                "year" to Calendar.getInstance().get(Calendar.YEAR).toString()
            )
        )
    )
}
