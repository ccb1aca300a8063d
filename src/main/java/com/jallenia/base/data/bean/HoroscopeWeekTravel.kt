/*
 * Holds the travel entry nested in HoroscopeWeekContents as five nullable strings, each defaulting
 * to null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeWeekTravel(
    val desc: String? = null,
    val dress: String? = null,
    val foods: String? = null,
    val luck_item: String? = null,
    val needs: String? = null
)
