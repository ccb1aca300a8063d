/*
 * Immutable data class of nine nullable strings, giving value equality, copy and destructuring.
 */
package com.jallenia.base.data.bean

data class LunarCalendarBean(
    val baiji: String?,
    val chongsha: String?,
    val id: String?,
    val ji: String?,
    val jishen: String?,
    val xiongshen: String?,
    val yangli: String?,
    val yi: String?,
    val yinli: String?
) {}
