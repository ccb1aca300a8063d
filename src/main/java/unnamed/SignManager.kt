/*
 * saveSign forwards to SmartLotStore. getSignSlots reads every draw from SmartLotDbHelper on the
 * IO dispatcher, turning sign_id into id, the draw time into timestamp and rewarded into isVip.
 */
package unnamed

import com.jallenia.base.data.model.Sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws made from the calendar page, kept in the same record as the fortune-stick page.
 */
object SignManager {

    suspend fun saveSign(signId: Int, sign: Sign): Long = SmartLotStore.saveSign(signId, sign)

    /** Every draw, oldest first. */
    suspend fun getSignSlots(): List<SignSlot> = withContext(Dispatchers.IO) {
        SmartLotDbHelper.queryAll().map { SignSlot(it.status, it.id, it.isRewarded) }
    }
}
