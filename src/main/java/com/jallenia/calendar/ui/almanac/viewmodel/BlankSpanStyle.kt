/*
 * Style lambda for blank spans; it sets only the text color.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.parseColor

internal val BlankSpanStyle: SpanScope.() -> Unit = {
    textColor(parseColor("#666666"))
}
