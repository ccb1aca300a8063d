/*
 * Adds lunar.dayTianShen as one span coloured by TianShenOrangeStyle; unlike the bracketed spans,
 * it adds no 【】 around the text.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.LunarCalendar
import unnamed.SpanScope
import unnamed.span

/**
 * 天神Span（橙色样式）
 */
class TianShenSpan(private val lunar: LunarCalendar) : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.span(lunar.dayTianShen, TianShenOrangeStyle)
    }
}
