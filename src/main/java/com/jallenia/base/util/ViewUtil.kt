/*
 * Visibility shortcuts and detaching a view from its parent.
 */
package com.jallenia.base.util

import android.view.View
import android.view.ViewGroup

object ViewUtil {

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        // GONE, not INVISIBLE, so the view also gives up its layout space.
        view.visibility = View.GONE
    }

    /**
     * 从父布局中移除，以便加入新的容器
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
