package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

object ColorResources {
    @ColorInt
    fun resolve(@ColorRes id: Int): Int = ResColor.getColor(id)
}
