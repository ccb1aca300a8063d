/*
 * Maps and updates draws kept by SmartLotDbHelper.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What a watched reward video unlocks: the full answer of one drawn stick.
 */
object RewardVideoManager {

    /**
     * sign_id becomes SignSlot.id, the draw time becomes its timestamp and rewarded becomes isVip.
     * Returns null when no draw has that id.
     */
    fun getSmartLotEntity(id: Long): SignSlot? =
        SmartLotDbHelper.queryById(id)?.let { SignSlot(it.status, it.id, it.isRewarded) }

    /** Records whether the reward video for draw [id] was watched to the end. */
    suspend fun showRewardVideoAd(id: Long, rewarded: Boolean) = withContext(Dispatchers.IO) {
        // Returns the number of rows changed, which is 0 for an unknown id.
        SmartLotDbHelper.setRewarded(id, rewarded)
    }
}
