package com.jallenia.base.data.bean

import androidx.annotation.Keep

//今年12星座的排名集合
@Keep
data class HoroscopeYearPaiming(val A1: String? = null,
                                val A2: String? = null,
                                val A3: String? = null)
