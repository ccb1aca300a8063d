/*
 * Uses the same topic keys as HoroscopeWeekContents, but each topic, including love and travel, is
 * one flat nullable string.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeWeekPoints(
    val all: String? = null,
    val career: String? = null,
    val fortune: String? = null,
    val happy: String? = null,
    val health: String? = null,
    val love: String? = null,
    val travel: String? = null
)
