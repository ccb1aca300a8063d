/*
 * Set by SQAdManager when it starts the hot splash, cleared when that activity finishes.
 */
package com.jallenia.ad.util

/**
 * Whether the hot-launch splash is up, from the moment the app comes back from the background and
 * starts it until it closes.
 */
object ReSplashHelper {

    @Volatile
    internal var reSplash = false

    fun isReSplash(): Boolean = reSplash
}
