/*
 * Looks up the status bar height in system resources, and returns 0 when that dimension does not
 * exist.
 */
package unnamed

import android.content.res.Resources

object ScreenUtil {
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
