package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 天气预报按天数展示
 */

@Keep
data class DailyDetailBean(
    @Keep
    val airQuality: AirInfoBean? = null,
    @Keep
    var astro: SunInfoBean? = null,
    @Keep
    val date: String? = null,
    @Keep
    val strDate: String? = null,
    @Keep
    val datetime: String? = null,
    @Keep
    val humidity: String? = null,
    @Keep
    val pressure: String? = null,
    @Keep
    val skycon: String? = null,
    @Keep
    val minVisibility:String? = null,
    @Keep
    val maxVisibility:String? = null,
    @Keep
    val temperature: TemperatureBean? = null,
    @Keep
    val wind: WindBean? = null,
    @Keep
    val moonDown: String?= null,
    @Keep
    val moonrise: String? = null,
    @Keep
    val phaseName: String? = null,

    )
