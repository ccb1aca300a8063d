package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Runs [block] directly in this coroutine and returns its final state,
 * or [COROUTINE_SUSPENDED] if the coroutine has not completed yet.
 * A failed final state is rethrown.
 */
internal fun <T, R> ScopedCoroutine<in T>.startCoroutineUninterceptedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // A throw from the block is turned into a failed state so it completes this coroutine the same
    // way as a returned failure.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // Completion happens once; the returned state may differ from result if children are still
    // active.
    val state = makeCompletingOnce(result)
    // Still waiting for children to complete
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    // A failed final state is rethrown to the caller rather than returned.
    if (state is CompletedExceptionally) throw state.cause
    return state.unboxState()
}

/**
 * Starts this block in the current thread, using the thread context of [completion],
 * and resumes [completion] with its result unless it suspends.
 */
@JvmName("startCoroutineUndispatched")
internal fun <R, T> (suspend R.() -> T).startCoroutineCC(receiver: R, completion: Continuation<T>) {
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The context's thread state is installed around the start and restored in finally, even
        // if the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous failure goes to the completion, not up to the caller.
        actualCompletion.resumeWithException(e)
        return
    }
    // Suspended blocks resume the completion later themselves; only a direct result is delivered
    // here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resume(value as T)
    }
}
