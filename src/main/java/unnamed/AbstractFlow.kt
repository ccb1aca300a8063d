/*
 * Wraps the collector in a SafeCollector bound to the current coroutine context, passes it to
 * collectSafely, and calls releaseIntercepted afterward even when collection throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public abstract class AbstractFlow<T> : Flow<T> {
    final override suspend fun collect(collector: @UnsafeVariance FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectSafely(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    public abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
