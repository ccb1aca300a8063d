package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel as ItemSource

/** A [CoroutineScope] that is also an [ItemSource]. */
public interface ExtendedCollection<E> : CoroutineScope, ItemSource<E>
