package com.jallenia.base.data.bean

/**
 * Wind direction and speed range
 */
data class WindBean(
    val directionDesc: String? = null,
    val maxSpeed: String? = null,
    val minSpeed: String? = null
)
