/*
 * Exposes CountdownUtil.start under another name, with lifecycleScope as the scope the countdown
 * runs in and ends with.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Countdown {
    fun start(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, lifecycleScope: CoroutineScope): Job =
        CountdownUtil.start(seconds, onTick, onFinish, lifecycleScope)
}
