package unnamed

/**
 * A drawn stick: [id] is its number in huangdaxian.db, [timestamp] the draw time that keys the
 * record, [isVip] whether its full answer is unlocked.
 */
data class SignSlot(
    val id: Int,
    val timestamp: Long,
    val isVip: Boolean,
)
