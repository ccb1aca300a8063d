/*
 * Reads the navigation bar's current bottom inset from the window's root insets.
 */
package com.jallenia.base.util

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object NavigationBarUtils {

    /**
     * 当前显示的导航栏高度，隐藏时为 0
     */
    fun getCurrentNavigationBarHeight(activity: Activity): Int {
        // Insets are null before the decor view is attached, which gives 0; a bar on the side also
        // gives 0.
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }
}
