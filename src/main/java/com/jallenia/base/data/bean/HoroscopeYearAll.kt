/*
 * Wraps only a nullable month string, which stays null when it is not supplied.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearAll(
    val month: String? = null,
)
