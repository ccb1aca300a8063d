package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

object ColorHelper {
    @ColorInt
    fun parseColor(color: String): Int = unnamed.parseColor(color)

    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ResColor.getColor(id)
}
