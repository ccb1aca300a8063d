/*
 * Sets a SpanScope's text colour by parsing a fixed hex string; XiuStarSpan supplies it as its
 * span's style.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.parseColor

/**
 * 橙色样式
 */
object XiuStarOrangeStyle : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.textColor(parseColor("#FF7049"))
    }
}
