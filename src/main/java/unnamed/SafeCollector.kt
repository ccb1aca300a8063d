/*
 * Wraps a FlowCollector and checks each emit before passing the value on. After
 * releaseIntercepted, or from a coroutine whose Job differs from the collecting one, emit throws
 * IllegalStateException.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to [collector] only from the coroutine that collects, and none once released.
 */
class SafeCollector<T>(
    private val collector: FlowCollector<T>,
    private val collectContext: CoroutineContext
) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow collector was released" }
        // Because Jobs are compared, an emit from a child launched inside the flow fails even on
        // the same thread.
        check(currentCoroutineContext()[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}
