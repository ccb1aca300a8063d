/*
 * Mutable holder of a type, its quickDesc strings and a selection flag, defaulting to empty and
 * unselected.
 */
package com.jallenia.base.data.bean

/**
 * 展示在屏幕上的数据
 */
class SuggestionBean {
    var type: String = ""
    var quickDesc: ArrayList<String> = ArrayList()
    var isSelect = false
}
