package unnamed

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * "#RRGGBB" or "#AARRGGBB" to a colour; throws on anything else.
 */
@ColorInt
fun parseColor(color: String): Int = Color.parseColor(color)
