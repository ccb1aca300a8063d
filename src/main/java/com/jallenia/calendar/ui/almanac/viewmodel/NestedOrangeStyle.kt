/*
 * Sets the given SpanScope's text colour by parsing the same hex string as the other orange
 * styles.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.SpanScope
import unnamed.parseColor

/**
 * 橙色样式
 */
object NestedOrangeStyle : Function1<SpanScope, Unit> {
    override fun invoke(span: SpanScope) {
        span.textColor(parseColor("#FF7049"))
    }
}
