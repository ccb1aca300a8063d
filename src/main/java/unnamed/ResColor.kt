/*
 * Resolves colours through the application context, so an activity's theme does not apply.
 */
package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.jallenia.base.util.Utils

/**
 * A colour resource of the app.
 */
object ResColor {
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)
}
