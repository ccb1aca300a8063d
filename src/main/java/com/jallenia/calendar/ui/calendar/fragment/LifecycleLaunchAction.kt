/*
 * When invoked, launches a coroutine in the fragment's lifecycleScope that waits delayMillis and
 * then calls doRefreshSign. If the fragment is destroyed first, the scope cancels both the wait
 * and the refresh.
 */
package com.jallenia.calendar.ui.calendar.fragment

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LifecycleLaunchAction(
    private val fragment: CalendarFragment,
    private val delayMillis: Long
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            refreshAfterDelay(delayMillis, fragment)
        }
    }
}

private suspend fun refreshAfterDelay(delayMillis: Long, fragment: CalendarFragment) {
    delay(delayMillis)
    fragment.mViewModel.doRefreshSign()
}
