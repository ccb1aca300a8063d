/*
 * Holds one entry's dayOfMonth, month, festival, data and differDay, all strings defaulting to
 * empty.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class UpcomingFestivals(
    var dayOfMonth: String = "",
    var month: String = "",
    var festival: String = "",
    var data: String = "",
    var differDay: String = ""
)
