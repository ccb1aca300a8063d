/*
 * Calls span with an empty literal and EmptyGrayStyle, so it reads no lunar data and one shared
 * object serves all callers.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.span

/**
 * 空内容Span（灰色样式）
 */
object EmptyGraySpan : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.span("", EmptyGrayStyle)
    }
}
