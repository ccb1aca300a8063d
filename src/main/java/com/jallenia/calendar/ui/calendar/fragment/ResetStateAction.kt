/*
 * When invoked, resets AdTaskState and does nothing else.
 */
package com.jallenia.calendar.ui.calendar.fragment

import unnamed.AdTaskState

internal object ResetStateAction : () -> Unit {
    override fun invoke() {
        AdTaskState.reset()
    }
}
