package com.jallenia.ad.rewardvideo

import android.graphics.Color

/**
 * "#RRGGBB" or "#AARRGGBB" to a colour int.
 */
fun String.toColor(): Int = Color.parseColor(this)
