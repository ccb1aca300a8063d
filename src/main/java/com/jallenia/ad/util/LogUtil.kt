/*
 * Thin wrappers over android.util.Log; errors share one tag.
 */
package com.jallenia.ad.util

import android.util.Log

object LogUtil {

    private const val TAG = "SQAd"

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
