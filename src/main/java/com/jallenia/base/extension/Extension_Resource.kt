/*
 * Reads colors, dimensions and drawables from the application's resources via Utils.getApp(), and
 * parses color strings with a fallback color.
 */
package com.jallenia.base.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.jallenia.base.util.Utils

/**
 * 获取颜色资源
 */
@ColorInt
fun getResColor(@ColorRes id: Int) = Utils.getApp().resources.getColor(id)

/**
 * Returns the dimension in pixels as a Float, already scaled for the display density.
 */
fun getResDimen(@DimenRes id: Int) = Utils.getApp().resources.getDimension(id)

@SuppressLint("UseCompatLoadingForDrawables")
fun getResDrawable(@DrawableRes id: Int): Drawable = Utils.getApp().resources.getDrawable(id)

@ColorInt
fun getStringColor(color: String?, errorColor: Int = Color.WHITE): Int {
    // Any string Color.parseColor rejects returns errorColor instead of throwing.
    return try {
        Color.parseColor(color)
    } catch (e: Exception) {
        errorColor
    }
}

@ColorInt
fun String.toColor(errorColor: Int = Color.WHITE) = getStringColor(this, errorColor)
