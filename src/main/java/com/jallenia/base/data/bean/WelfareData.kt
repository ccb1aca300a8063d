/*
 * Pairs a name with an icon and a url.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class WelfareData(
    var name: String = "",
    var icon: String = "",
    var url: String = "",
)
