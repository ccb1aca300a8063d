/*
 * Immutable grid entry holding an icon URL, a name and a schema string.
 */
package com.jallenia.calendar.data.model

data class JPCSGridModel(
    val iconUrl: String,
    val name: String,
    val schema: String
)
