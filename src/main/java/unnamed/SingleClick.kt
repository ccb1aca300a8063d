/*
 * Delegates to clickWithTrigger and drops the View argument before calling action.
 */
package unnamed

import android.view.View

/**
 * A click listener that takes one click per [delay] ms and runs [action].
 */
fun View.singleClick(delay: Long = 600L, action: () -> Unit) {
    clickWithTrigger(delay) { action() }
}
