/*
 * Works like PlainGraySpan but styles with GrayColorStyle3, which parses the same hex string as
 * PlainGrayStyle.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.span

/**
 * 空文本Span
 */
object PlainSpan : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.span("", GrayColorStyle3)
    }
}
