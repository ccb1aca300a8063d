/*
 * Two ways to learn about the navigation bar: live window insets, or the system dimension
 * resource.
 */
package com.jallenia.base.util

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ScreenUtil {

    /**
     * 当前窗口底部是否有导航栏
     */
    fun isNavigationBarExist(activity: Activity): Boolean {
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return false
        // Both checks are needed, so a bar that is visible but sits on the side, or has zero
        // height, counts as absent.
        return insets.isVisible(WindowInsetsCompat.Type.navigationBars()) &&
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom > 0
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getNavigationBarHeight(): Int {
        val res = Utils.getApp().resources
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        // Reads the system's configured height even when no bar is shown, and returns 0 if the
        // resource id is not found.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
