/*
 * Process-wide holder of the ad configuration and the foreground state. initConfig must run first:
 * it stores the config, opens the key-value store and registers the lifecycle callbacks once. init
 * then starts the ad SDK with the app id from the store. The callbacks count started activities to
 * tell when the app leaves and comes back, and pass the time away to onBackToForeground. That
 * method either starts the hot splash activity or sets a one-shot flag read by isFromBack.
 */
package com.jallenia.ad

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.ReSplashHelper

/**
 * Holds the ad configuration, starts the ad SDK and watches the app go to the background and come back:
 * after at least the hot-splash time away the hot-launch splash is started, after a shorter time the
 * return is only flagged for [isFromBack].
 */
object SQAdManager {

    private const val TAG = "SQAdManager"

    private lateinit var app: Application
    private var adConfig: AdConfig? = null
    private var callbacksRegistered = false

    private var initialized = false
    private var oaid = ""

    /**
     * Number of started activities not yet stopped; when it reaches 0, the app counts as in the
     * background.
     */
    private var startedCount = 0
    /**
     * Stays 0 until the app first goes to the background, so the very first start is never treated
     * as a return.
     */
    private var backgroundTime = 0L
    private var fromBack = false

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // Only the first start after every activity has stopped counts as a return. Going from
            // screen A to B starts B before A stops, so the count goes from 1 to 2 and nothing
            // fires.
            startedCount++
            if (startedCount == 1 && backgroundTime > 0) {
                onBackToForeground(activity, System.currentTimeMillis() - backgroundTime)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            if (startedCount <= 0) {
                startedCount = 0
                backgroundTime = System.currentTimeMillis()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // A finishing hot splash activity clears the flag that was set when it was started.
            if (activity.isFinishing && activity.javaClass == adConfig?.hotSplashActivity) {
                ReSplashHelper.reSplash = false
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun initConfig(app: Application, adConfig: AdConfig) {
        this.app = app
        this.adConfig = adConfig
        MMKVUtil.init(app)
        // Registering again would deliver each event twice and double the count, so later calls
        // only replace the config.
        if (!callbacksRegistered) {
            callbacksRegistered = true
            app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    /**
     * Throws until initConfig has stored a config.
     */
    fun getAdConfig(): AdConfig = adConfig ?: throw IllegalStateException("SQAdManager.initConfig not called")

    /**
     * Needs initConfig first: getAdConfig throws before the lateinit app is touched.
     */
    fun init() {
        val config = getAdConfig()
        TTAdSdk.init(
            app,
            TTAdConfig.Builder()
                .appId(AdConfigUtil.getPangleAppId())
                .appName(app.applicationInfo.loadLabel(app.packageManager).toString())
                .build()
        )
        initialized = true
        LogUtil.d(TAG, "init channel=${config.channel} version=${config.version}")
    }

    fun isInitialized(): Boolean = initialized

    fun onOAIDReady(oaid: String) {
        this.oaid = oaid
        LogUtil.d(TAG, "oaid ready")
    }

    /** 只展示开屏广告 */
    fun isOnlySplashAd(): Boolean = MMKVUtil.get("onlySplashAd", 0) as Int == 1

    /**
     * True once after the app came back from the background without the hot-launch splash.
     */
    fun isFromBack(): Boolean {
        // Reading clears the flag, so only the first caller after a return sees true.
        val back = fromBack
        fromBack = false
        return back
    }

    private fun onBackToForeground(activity: Activity, awayMillis: Long) {
        val config = adConfig ?: return
        // A return onto either splash screen is not handled as a return at all.
        val isSplash = activity.javaClass == config.splashActivity || activity.javaClass == config.hotSplashActivity
        // Example: with a stored hot splash time of 3500 (the default), 5000 ms away starts the
        // hot splash, while 2000 ms away only sets fromBack. Before init, no splash is started,
        // however long the app was away.
        if (initialized && !isSplash && awayMillis >= AdConfigUtil.getHotSplashTime()) {
            LogUtil.d(TAG, "hot splash after ${awayMillis}ms")
            ReSplashHelper.reSplash = true
            activity.startActivity(Intent(activity, config.hotSplashActivity))
        } else if (!isSplash) {
            fromBack = true
        }
    }
}
