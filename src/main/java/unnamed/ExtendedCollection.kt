package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/** A [CoroutineScope] that is also an [SendChannel]. */
public interface ExtendedCollection<E> : CoroutineScope, SendChannel<E>
