/*
 * List entry whose use count is kept as a String, not a number.
 */
package com.jallenia.calendar.data.model

data class JPCSListModel(
    val iconUrl: String,
    val title: String,
    val countUse: String,
    val buttonText: String,
    val schema: String
)
