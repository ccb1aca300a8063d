/*
 * A shared () -> Unit whose invoke does nothing.
 */
package com.jallenia.calendar.ui.calendar.fragment

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
