/*
 * Calls span with an empty literal and PlainGrayStyle; it holds no state, so one shared object
 * serves every caller.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.span

/**
 * 空文本Span（灰色样式）
 */
object PlainGraySpan : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.span("", PlainGrayStyle)
    }
}
