/*
 * Lets subclasses place themselves in a coroutine context under their given key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class BaseState(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
