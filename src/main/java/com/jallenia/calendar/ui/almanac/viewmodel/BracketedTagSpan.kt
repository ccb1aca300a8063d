/*
 * Adds lunar.bracketTag wrapped in 【】 to the given SpanScope as one span, coloured by
 * BracketedTagOrangeStyle.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.LunarCalendar
import unnamed.SpanScope
import unnamed.span

/**
 * 【…】格式Span（橙色样式）
 */
class BracketedTagSpan(private val lunar: LunarCalendar) : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.span("【${lunar.bracketTag}】", BracketedTagOrangeStyle)
    }
}
