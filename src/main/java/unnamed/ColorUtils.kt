package unnamed

import androidx.annotation.ColorInt

object ColorUtils {
    @ColorInt
    fun parseColor(color: String): Int = unnamed.parseColor(color)
}
