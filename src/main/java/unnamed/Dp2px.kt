/*
 * The call-style Int extension for DimenUtil.dpToPx, giving rounded pixels.
 */
package unnamed

fun Int.dp2px(): Int = DimenUtil.dpToPx(this)
