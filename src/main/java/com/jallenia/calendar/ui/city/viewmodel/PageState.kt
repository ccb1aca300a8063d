/*
 * Holds one mutable list of loaded items; success wraps the given list itself, without copying.
 */
package com.jallenia.calendar.ui.city.viewmodel

/**
 * A list page as last loaded.
 */
class PageState<T>(var data: MutableList<T>) {
    companion object {
        fun <T> success(data: MutableList<T>) = PageState(data)
    }
}
