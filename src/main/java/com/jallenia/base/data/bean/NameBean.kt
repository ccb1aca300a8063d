/*
 * Data class wrapping one non-null name string, with value equality.
 */
package com.jallenia.base.data.bean

data class NameBean(val name :String)
