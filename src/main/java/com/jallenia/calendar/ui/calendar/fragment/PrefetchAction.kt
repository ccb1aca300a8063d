/*
 * When invoked, resets AdTaskState and does nothing else.
 */
package com.jallenia.calendar.ui.calendar.fragment

import unnamed.AdTaskState

internal object PrefetchAction : () -> Unit {
    override fun invoke() {
        AdTaskState.reset()
    }
}
