/*
 * Immutable value holding timerStr, desc and an isSun flag.
 */
package com.jallenia.base.data.bean

data class SunMoonBean(
    val timerStr: String,
    val isSun: Boolean,
    val desc: String
)
