/*
 * Adds lunar.bracketValue wrapped in 【】 as one span, coloured by BracketedValueOrangeStyle; the
 * value is read on each invoke, not at construction.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.LunarCalendar
import unnamed.SpanScope
import unnamed.span

/**
 * 【…】格式Span（橙色样式）
 */
class BracketedValueSpan(private val lunar: LunarCalendar) : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.span("【${lunar.bracketValue}】", BracketedValueOrangeStyle)
    }
}
