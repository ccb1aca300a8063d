package unnamed

/** A [CoroutineScope] that is also an [ItemSource]. */
public interface ExtendedCollection<E> : CoroutineScope, ItemSource<E>
