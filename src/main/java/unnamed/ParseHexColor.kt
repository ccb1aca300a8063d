/*
 * Delegates to parseColor, so it accepts and throws on exactly the same strings.
 */
package unnamed

import androidx.annotation.ColorInt

@ColorInt
fun parseHexColor(color: String): Int = parseColor(color)
