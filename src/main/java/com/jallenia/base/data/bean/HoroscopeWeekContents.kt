/*
 * Groups a week's texts by topic as nullable strings, with love and travel nested as their own
 * types.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeWeekContents(
    val all: String? = null,
    val career: String? = null,
    val fortune: String? = null,
    val happy: String? = null,
    val health: String? = null,
    val love: HoroscopeWeekLove? = null,
    val travel: HoroscopeWeekTravel? = null
)
