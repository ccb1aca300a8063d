package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

object ColorUtil {
    @ColorInt
    fun parseColor(color: String): Int = unnamed.parseColor(color)

    @ColorInt
    fun colorRes(@ColorRes id: Int): Int = ResColor.getColor(id)
}
