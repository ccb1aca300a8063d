/*
 * A coroutine context element, keyed by its companion, holding an enabled flag.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ConfigState : BaseState(Key) {
    companion object Key : CoroutineContext.Key<ConfigState>
    @JvmField
    var enabled = false
}
