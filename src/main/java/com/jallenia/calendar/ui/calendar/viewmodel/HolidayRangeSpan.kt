/*
 * Builds the styled text for one holiday: a first line with the formatted start and end dates
 * followed by a theme-coloured day count, then the adjustment tip on a second line.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.SwitchAfterHoliday
import java.text.SimpleDateFormat
import unnamed.SpanScope
import unnamed.span
import unnamed.text

internal class HolidayRangeSpan(
    private val format: SimpleDateFormat,
    private val holiday: SwitchAfterHoliday
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.text("假期：" + format.format(holiday.startTime) + "-" + format.format(holiday.endTime) + "     ")
        span.span("共${holiday.dayCount}天", ThemeColorSpan)
        span.text("\n")
        span.text("调休：" + holiday.tip)
    }
}
