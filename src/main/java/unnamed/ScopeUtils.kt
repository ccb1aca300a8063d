/*
 * Creates main-thread scopes and cancels them; anything launched in a cancelled scope is cancelled
 * at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

object ScopeUtils {

    /** A main-thread scope whose failures stay in their own coroutine. */
    fun createScope(): CoroutineScope = MainScope()

    fun cancelScope(scope: CoroutineScope) {
        scope.cancel()
    }
}
