package com.jallenia.calendar.ui.almanac.viewmodel

import unnamed.ColorStyles
import unnamed.SpanScope

/**
 * Same gray as the nested gray styles, available to other span builders in this package.
 */
internal object GrayColorStyle3 : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.style(
            // 普通灰色
            ColorStyles.solid("#666666")
        )
    }
}
