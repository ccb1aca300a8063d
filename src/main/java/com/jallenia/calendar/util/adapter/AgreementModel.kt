/*
 * Holds one agreement row: an icon value given to Glide's load, and its text.
 */
package com.jallenia.calendar.util.adapter

import androidx.annotation.Keep

@Keep
data class AgreementModel(
    val icon: Any,
    val content: String
)
