package unnamed

/**
 * The ad task that is under way, if any.
 */
object AdTaskState {

    @Volatile
    var running = false

    fun reset() {
        running = false
    }
}
