/*
 * Span style that colours text with the theme colour from resources, and HolidayRangeSpan applies
 * it to the day count.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.R
import unnamed.ColorResources
import unnamed.SpanScope

internal object ThemeColorSpan : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.color(ColorResources.resolve(R.color.colorTheme))
    }
}
