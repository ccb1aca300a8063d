/*
 * Style lambda for the day-fortune span; it sets only the text color.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.parseColor

internal val DayFortuneSpanStyle: SpanScope.() -> Unit = {
    textColor(parseColor("#666666"))
}
