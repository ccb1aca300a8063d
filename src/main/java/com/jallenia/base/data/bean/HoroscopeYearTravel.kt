package com.jallenia.base.data.bean

import androidx.annotation.Keep

//旅游分析
@Keep
data class HoroscopeYearTravel(val direct: String? = null,
                               val place: String? = null)
