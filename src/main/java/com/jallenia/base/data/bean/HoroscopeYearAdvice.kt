/*
 * Holds yearly advice as four nullable strings; because every parameter has a default, a
 * no-argument constructor exists.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearAdvice(
    val color: String? = null,
    val content: String? = null,
    val month: String? = null,
    val thing: String? = null
)
