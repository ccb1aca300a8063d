/*
 * Converts dp and sp to pixels from the system display metrics; the Int forms round to the nearest
 * pixel, and dp2px and dp are aliases of dpToPx.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to pixels by the screen density.
 */
object DimenUtil {
    /**
     * Resources.getSystem() needs no Context, so this can be called from any code.
     */
    fun dpToPxF(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /**
     * Adding 0.5 before truncating rounds to nearest for non-negative values: 3dp at density 2.75
     * is 8.25px, plus 0.5 is 8.75, giving 8.
     */
    fun dpToPx(dp: Int): Int = (dpToPxF(dp.toFloat()) + 0.5f).toInt()

    fun dp2px(dp: Int): Int = dpToPx(dp)

    fun dp(dp: Int): Int = dpToPx(dp)

    /**
     * sp also follows the user's font scale, then rounds the same way as dpToPx.
     */
    fun spToPx(sp: Int): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics) + 0.5f).toInt()
}
