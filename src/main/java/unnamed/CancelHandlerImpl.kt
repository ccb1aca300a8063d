/*
 * Lets a suspended caller continue when cancellation fires.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] with [Unit] when invoked.
 */
private class CancelHandlerImpl(private val continuation: Continuation<Unit>) : CancelHandler() {
    /**
     * The cause is ignored, so resumption is always normal.
     */
    override fun onCancellation(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
