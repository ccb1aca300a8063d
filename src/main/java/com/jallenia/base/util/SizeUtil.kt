/*
 * Converts dp to pixels with rounding.
 */
package com.jallenia.base.util

object SizeUtil {

    fun dp2px(dpValue: Float): Int {
        val scale = Utils.getApp().resources.displayMetrics.density
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 is 27.5, giving 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dp2px(dpValue: Int): Int = dp2px(dpValue.toFloat())
}
