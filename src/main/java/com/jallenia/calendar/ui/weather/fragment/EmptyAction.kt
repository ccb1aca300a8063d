/*
 * No-op action whose invocation does nothing and returns Unit.
 */
package com.jallenia.calendar.ui.weather.fragment

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
