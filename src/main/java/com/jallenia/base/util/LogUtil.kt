/*
 * Thin wrappers over android.util.Log; the one-argument overloads use the LogUtil tag.
 */
package com.jallenia.base.util

import android.util.Log

object LogUtil {

    private const val TAG = "LogUtil"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(throwable: Throwable) {
        // Passing the throwable logs its stack trace along with the message.
        Log.e(TAG, throwable.message, throwable)
    }
}
