package unnamed

/**
 * One drawn stick as kept in the draw record: [id] is the draw time in milliseconds, [status] the
 * stick number in huangdaxian.db, [isRewarded] whether its full answer is unlocked.
 */
data class SmartLotEntity(
    val id: Long,
    val status: Int,
    val title: String,
    val content: String,
    val smartLotAddTime: Long,
    val isRewarded: Boolean,
)
