/*
 * Style lambda for grey blank spans; it sets only the text color, using the same hex value as
 * BlankSpanStyle.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.parseColor

internal val GreyBlankSpanStyle: SpanScope.() -> Unit = {
    textColor(parseColor("#666666"))
}
