/*
 * Runs a once-a-second countdown as a coroutine in the caller's scope and returns its Job, so the
 * caller can also cancel it directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object CountdownUtil {
    /**
     * Calls [onTick] with the seconds left (seconds, seconds - 1 … 1), one a second, then [onFinish];
     * it stops with [scope].
     */
    fun start(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
        scope.launch {
            // With seconds at zero or below the range is empty, so onFinish runs at once; with 3
            // the ticks are 3, 2, 1.
            for (left in seconds downTo 1) {
                // The tick comes before the wait, so the first value shows at once and a full
                // second passes after the last tick before onFinish.
                onTick(left)
                // Cancelling the job or its scope ends the coroutine at this suspension, so
                // onFinish is then never called.
                delay(1000L)
            }
            onFinish()
        }
}
