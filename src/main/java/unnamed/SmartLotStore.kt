/*
 * Saves a drawn fortune stick through SmartLotDbHelper on the IO dispatcher and reads every saved
 * draw back, reversing the helper's order.
 */
package unnamed

import com.jallenia.base.data.model.Sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws of the fortune-stick page.
 */
object SmartLotStore {

    /** Records a draw of stick number [signId]; returns the record id. */
    suspend fun saveSign(signId: Int, sign: Sign): Long = withContext(Dispatchers.IO) {
        // A missing title or verdict becomes empty and trim drops the spare space, so null and 上吉
        // give 上吉.
        SmartLotDbHelper.insert(
            signId,
            "第${ChineseNumber.format(signId)}签",
            "${sign.biaoti ?: ""} ${sign.jixiong ?: ""}".trim()
        )
    }

    /** Every draw, newest first. */
    fun fetchRecords(): List<SmartLotEntity> = SmartLotDbHelper.queryAll().reversed()
}
