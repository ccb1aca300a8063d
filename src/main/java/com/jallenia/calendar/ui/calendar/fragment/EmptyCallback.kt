/*
 * A shared () -> Unit whose invoke does nothing.
 */
package com.jallenia.calendar.ui.calendar.fragment

internal object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
