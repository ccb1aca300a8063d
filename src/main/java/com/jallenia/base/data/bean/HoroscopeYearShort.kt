package com.jallenia.base.data.bean

import androidx.annotation.Keep

//今年12星座的短评集合
@Keep
data class HoroscopeYearShort(val all: String? = null,
                              val health: String? = null,
                              val love: String? = null,
                              val money: String? = null,
                              val travel: String? = null,
                              val work: String? = null)
