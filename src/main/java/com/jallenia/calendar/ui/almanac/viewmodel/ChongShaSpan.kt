/*
 * Adds one span joining the lunar object's chongText and shaText, styled by ChongShaOrangeStyle.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.LunarCalendar
import unnamed.SpanScope
import unnamed.span

/**
 * 冲煞Span（橙色样式）
 */
class ChongShaSpan(private val lunar: LunarCalendar) : Function1<SpanScope, Unit> {
    /**
     * With chongText X and shaText Y, the text reads 【冲X煞Y】.
     */
    override fun invoke(span: SpanScope) {
        span.span("【冲${lunar.chongText}煞${lunar.shaText}】", ChongShaOrangeStyle)
    }
}
