/*
 * Process-wide app identity read lazily: realChannel1 is computed on its first value access and
 * then fixed, so a later updateChannel does not change it, and version needs Utils initialized
 * before its first read.
 */
package com.jallenia.base.config

import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils

object AppInfo {

    // 渠道号
    var channel: String = ""
        private set

    // 归因渠道，没有时用渠道号
    val realChannel1: Lazy<String> = lazy {
        (MMKVUtil.get("ascribeChannel", "") as? String).orEmpty().ifEmpty { channel }
    }

    // 版本名
    val version: String by lazy {
        val app = Utils.getApp()
        app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    fun updateChannel(channel: String) {
        this.channel = channel
    }
}
