/*
 * A top-level function form of DimenUtil.dpToPx, giving rounded pixels.
 */
package unnamed

fun dpToPx(dp: Int): Int = DimenUtil.dpToPx(dp)
