/*
 * Wraps a single nullable orderString, so callers must handle null before using it.
 */
package com.jallenia.base.data.bean

data class VipPayAliBean(
    val orderString: String?
)
