/*
 * Marks the analytics SDK as started, once; it only logs.
 */
package com.jallenia.ad.startover

import android.app.Application
import com.jallenia.ad.util.LogUtil

/**
 * The analytics SDK is not part of this build; starting it only marks it started.
 */
object UMengClickAgentUtil {

    var isInit = false
        private set

    fun initUMengSdk(app: Application) {
        // Repeated calls return at once after the first.
        if (isInit) return
        isInit = true
        LogUtil.d("UMeng", "init ${app.packageName}")
    }
}
