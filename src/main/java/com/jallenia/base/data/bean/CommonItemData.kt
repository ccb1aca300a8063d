/*
 * Pairs a title, which defaults to "0", with a generic item list.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class CommonItemData<T>(
    var title: String = "0",
    var list: List<T> = ArrayList()
)
