/*
 * Adds lunar.dayName followed by 日, all inside 【】, as one span coloured by DayBracketOrangeStyle;
 * dayName X gives 【X日】.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.LunarCalendar
import unnamed.SpanScope
import unnamed.span

/**
 * 【…日】格式Span（橙色样式）
 */
class DayBracketSpan(private val lunar: LunarCalendar) : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.span("【${lunar.dayName}日】", DayBracketOrangeStyle)
    }
}
