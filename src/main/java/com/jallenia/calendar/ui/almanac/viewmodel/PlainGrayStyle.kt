/*
 * Sets a SpanScope's text colour by parsing a fixed hex string; PlainGraySpan uses it as its
 * style.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.parseColor

/**
 * 灰色样式
 */
object PlainGrayStyle : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.textColor(parseColor("#666666"))
    }
}
