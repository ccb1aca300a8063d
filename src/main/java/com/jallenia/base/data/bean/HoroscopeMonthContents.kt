package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 文件: HoroscopeMonthContents.kt
 * 描述: 星座每月运势内容
 */
@Keep
data class HoroscopeMonthContents(
    val all: String? = null,
    val career: HoroscopeMonthCareer? = null,
    val fortune: String? = null,
    val love: HoroscopeMonthLove? = null
)
