/*
 * Drives the ad start-up sequence end to end under Robolectric. Splash setup must stop at the
 * privacy prompt, and acceptance must then run the remaining callbacks in a fixed order. After
 * that, each ad kind is shown with nothing filled and must reach its no-ad callback. A listener
 * records every callback name, so order and absence are checked by comparing lists.
 */
package com.jallenia.ad.startover

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdInitTest {

    /**
     * Callback names in arrival order, shared by the listener and the ad callbacks below.
     */
    private val calls = mutableListOf<String>()

    private val listener = object : AdInitListener {
        override fun updateChannel(channel: String) { calls += "channel" }
        override fun uMengInitCallBack() { calls += "umeng" }
        override fun adInitCallBack() { calls += "adInit" }
        override fun coldLaunchSplashAfterToMain() { calls += "toMain" }
        override fun showYinSi() { calls += "privacy" }
    }

    /**
     * Pumps the main looper every 20 ms until done holds or five seconds pass, giving work on
     * other threads time to post back.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun startUpAsksForPrivacyThenGoesOnWithoutAnyAd() {
        val app = RuntimeEnvironment.getApplication()
        AdInit.initAdForApplication(app)
        // Plain Activity classes fill the config's class slots, and the user id comes back as u1.
        val config = AdConfig("test", null, "1.0", object : AdCfgInject {
            override fun getUserId(ctx: Context) = "u1"
        }, Activity::class.java, Activity::class.java)

        AdInit.initAdForSplash(app, false, config, listener)
        idleUntil { calls.isNotEmpty() }
        // Before agreement only the privacy callback may fire; channel, umeng and ad init must all
        // wait.
        assertEquals(listOf("privacy"), calls)
        // The shipped settings were read and kept.
        assertTrue(AdInit.isOpenPay)

        AdInit.acceptedAgreementForSplash(app, listener)
        // Checked right after the call without idling, so acceptance must run these three
        // callbacks synchronously and in this order.
        assertEquals(listOf("privacy", "adInit", "umeng", "toMain"), calls)
        assertTrue(SQAdManager.isInitialized())

        // The ad network fills nothing: every ad ends on the app's no-ad path.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bridge = SQAdBridge(activity)
        val container = FrameLayout(activity)
        bridge.startColdLaunchSplash(activity, container, {}, { calls += "splashDone" })
        bridge.startInterstitial(activity, {}, {}, { calls += "interstitialClosed" })
        bridge.startRewardVideo(activity, { calls += "notRewarded" }, { calls += "rewarded" }, false, false, true)
        bridge.startFeed(activity, container, object : com.jallenia.ad.listener.FeedAdListener {
            override fun onRenderSuccess(adView: android.view.View) { calls += "feed" }
        }, "test", false, false, 0f)
        ShadowLooper.idleMainLooper()
        // The last three calls are the no-ad endings of splash, interstitial and reward video; a
        // feed render would have added feed after them.
        assertEquals(listOf("splashDone", "interstitialClosed", "notRewarded"), calls.takeLast(3))
        // Nothing was rendered, so the shared container holds no child views.
        assertEquals(0, container.childCount)
    }
}
