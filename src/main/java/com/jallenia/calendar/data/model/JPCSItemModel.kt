/*
 * Immutable item entry holding a title, content text, an icon URL and a schema.
 */
package com.jallenia.calendar.data.model

data class JPCSItemModel(
    val title: String,
    val content: String,
    val iconUrl: String,
    val schema: String
)
