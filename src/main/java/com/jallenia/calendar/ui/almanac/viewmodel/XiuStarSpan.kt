/*
 * Adds one span built from the lunar object's xiu and xiuDetail values, coloured by
 * XiuStarOrangeStyle.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.LunarCalendar
import unnamed.SpanScope
import unnamed.XiuNames
import unnamed.span

/**
 * 宿星Span（橙色样式）
 */
class XiuStarSpan(private val lunar: LunarCalendar) : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        val seventyStar = lunar.xiu
        val seventyOneStar = lunar.xiu
        // Both locals hold lunar.xiu; with xiu X, XiuNames.nameOf(X) giving N and xiuDetail D, the
        // text is 【XND宿星】.
        span.span("【$seventyStar${XiuNames.nameOf(seventyOneStar)}${lunar.xiuDetail}宿星】", XiuStarOrangeStyle)
    }
}
