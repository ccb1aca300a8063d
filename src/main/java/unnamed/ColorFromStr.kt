package unnamed

import androidx.annotation.ColorInt

@ColorInt
fun String.colorFromStr(): Int = parseColor(this)
