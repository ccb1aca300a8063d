/*
 * Adds one span with empty text to a SpanScope, styled by GreyBlankSpanStyle.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.span

internal val GreyBlankSpanBuilder: SpanScope.() -> Unit = {
    span("", GreyBlankSpanStyle)
}
