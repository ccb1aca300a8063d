/*
 * Holds two nullable month strings; a missing value stays null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeYearLove(
    val month: String? = null,
    val month2: String? = null
)
