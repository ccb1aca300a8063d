package unnamed

/**
 * Told when the coroutine it is installed on is cancelled.
 */
abstract class CancelHandler {
    abstract fun onCancellation(cause: Throwable?)

    operator fun invoke(cause: Throwable?) = onCancellation(cause)
}
