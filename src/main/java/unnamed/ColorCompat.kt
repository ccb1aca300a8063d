package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

object ColorCompat {
    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ResColor.getColor(id)
}
