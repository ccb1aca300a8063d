/*
 * Each call installs a new listener with its own lastClick, replacing any earlier listener.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click, ignoring clicks that come within [interval] ms of the last one taken.
 */
fun View.safeSingleClick(interval: Long = 500L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With an interval of 500, a click 300 ms after the last one taken is dropped without
        // moving lastClick.
        if (now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}
