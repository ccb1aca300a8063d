/*
 * Top-level shortcut that passes a countdown straight to CountdownUtil.start and returns its Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun startCountdown(seconds: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job =
    CountdownUtil.start(seconds, onTick, onFinish, scope)
