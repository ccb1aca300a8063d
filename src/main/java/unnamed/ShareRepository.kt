/*
 * Hands the bitmap kept by ShareHelper to callers, without copying or clearing it.
 */
package unnamed

import android.graphics.Bitmap
import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository

class ShareRepository : BaseRepository<BaseDao>() {

    /** The picture the screen left with [ShareHelper] before opening the share page. */
    suspend fun getBitmap(): Bitmap? = ShareHelper.bitmap
}
