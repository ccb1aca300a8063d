package unnamed

private val listEmpty = SendResult("LIST_EMPTY")

/**
 * Typed as Any so it can be compared by identity against other results.
 */
internal val conditionFalse: Any = SendResult("CONDITION_FALSE")


/**
 * Unwraps a [RemovedWrapper] to the node it holds; any other value is returned as a node.
 */
internal fun Any.unwrap(): ChannelOps = (this as? RemovedWrapper)?.item ?: this as ChannelOps
