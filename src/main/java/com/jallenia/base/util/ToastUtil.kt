/*
 * Shows toasts from any thread using the application context.
 */
package com.jallenia.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtil {

    /**
     * Handler bound to the main looper, created once and used to move off-thread calls onto the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun showShort(msg: String?) {
        show(msg, Toast.LENGTH_SHORT)
    }

    fun showLong(msg: String?) {
        show(msg, Toast.LENGTH_LONG)
    }

    private fun show(msg: String?, duration: Int) {
        // Toast 只能在主线程弹出
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getApp(), msg, duration).show()
        } else {
            // Posting makes the toast appear asynchronously, after the caller has returned.
            mainHandler.post { Toast.makeText(Utils.getApp(), msg, duration).show() }
        }
    }
}
