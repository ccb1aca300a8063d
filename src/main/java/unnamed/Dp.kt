/*
 * Int shorthands for DimenUtil.dpToPx, as the property 8.dp and the call 8.dp(); both give whole
 * pixels.
 */
package unnamed

val Int.dp: Int
    get() = DimenUtil.dpToPx(this)

fun Int.dp(): Int = DimenUtil.dpToPx(this)
