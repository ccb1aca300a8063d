/*
 * Sets a SpanScope's text colour by parsing the same hex string as the other gray styles here.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.parseColor

/**
 * 灰色样式
 */
object RwcGrayStyle : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.textColor(parseColor("#666666"))
    }
}
