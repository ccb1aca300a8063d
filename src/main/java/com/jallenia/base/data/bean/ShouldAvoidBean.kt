/*
 * Selectable item with a fixed name and showName, and a mutable isSelect flag.
 */
package com.jallenia.base.data.bean

data class ShouldAvoidBean(
    val name: String,
    val showName: String,
    var isSelect: Boolean
)
