/*
 * Adds one span with empty text to a SpanScope, styled by BlankSpanStyle.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.span

internal val BlankSpanBuilder: SpanScope.() -> Unit = {
    span("", BlankSpanStyle)
}
