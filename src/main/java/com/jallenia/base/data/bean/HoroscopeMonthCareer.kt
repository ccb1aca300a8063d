package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 文件: HoroscopeMonthCareer.kt
 * 描述: 星座每月事业运势
 */
@Keep
data class HoroscopeMonthCareer(
    val employee: String? = null,
    val student: String? = null
)
