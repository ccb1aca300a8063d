/*
 * Wraps the ad SDK's loader for one host activity. Each start method builds an ad slot from the
 * position id kept by AdConfigUtil, asks the lazily created loader for the ad, and turns the SDK's
 * callbacks into the caller's lambdas. Every load checks that the activity is still alive before
 * showing. On an error or a dead activity it runs the same callback a closed ad would, so a caller
 * waiting to go on is released either way. Feed ads are the exception: a failed feed load calls
 * nothing back.
 */
package com.jallenia.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.LogUtil

/**
 * Loads and shows the ads of one activity: splash, interstitial, reward video and feed. A load that
 * fails ends the flow the way a closed ad does, so callers always go on.
 */
class SQAdBridge(private val host: Activity) {

    /**
     * Created on first use from the host activity; every load made through this bridge shares it.
     */
    private val adNative: TTAdNative by lazy { TTAdSdk.getAdManager().createAdNative(host) }

    /**
     * Cold and hot start run the same load; the first argument only labels the log lines.
     */
    fun startColdLaunchSplash(
        activity: Activity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinish: (() -> Unit)?
    ) = loadSplash("cold", activity, adContainer, onShow, onFinish)

    fun startHotLaunchSplash(
        activity: Activity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinish: (() -> Unit)?
    ) = loadSplash("hot", activity, adContainer, onShow, onFinish)

    /**
     * onShow runs when the splash appears. onFinish runs at most once, on whichever of error,
     * timeout, skip, time-over or a finished activity comes first.
     */
    private fun loadSplash(
        from: String,
        activity: Activity,
        adContainer: ViewGroup,
        onShow: () -> Unit,
        onFinish: (() -> Unit)?
    ) {
        // Shared guard for all the callbacks below: if the SDK reports, say, a timeout and then an
        // error, onFinish still runs only once.
        var finished = false
        val finish = {
            if (!finished) {
                finished = true
                onFinish?.invoke()
            }
        }
        // Asks for an image of the container's measured size; a container not yet laid out gives 0
        // by 0.
        val slot = AdSlot.Builder()
            .setCodeId(AdConfigUtil.getSplashId())
            .setImageAcceptedSize(adContainer.width, adContainer.height)
            .build()
        adNative.loadSplashAd(slot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String) {
                LogUtil.d(TAG, "$from splash error $code $message")
                finish()
            }

            override fun onTimeout() {
                LogUtil.d(TAG, "$from splash timeout")
                finish()
            }

            override fun onSplashAdLoad(ad: TTSplashAd) {
                // The load is asynchronous, so the activity may have closed in the meantime; the
                // splash is then not attached and the flow ends as if skipped.
                if (activity.isFinishing || activity.isDestroyed) {
                    finish()
                    return
                }
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdShow(view: View, type: Int) {
                        onShow.invoke()
                    }

                    override fun onAdSkip() {
                        finish()
                    }

                    override fun onAdTimeOver() {
                        finish()
                    }
                })
                // Earlier content of the container is cleared so that only this splash view shows.
                adContainer.removeAllViews()
                adContainer.addView(ad.splashView)
            }
        }, SPLASH_TIMEOUT)
    }

    /**
     * The load listener fires on every successful load, even when the activity then turns out to
     * be finishing. The dismissed listener is the single exit for error, dead activity and close,
     * and TaskChain relies on it to move on.
     */
    fun startInterstitial(
        activity: Activity,
        interstitialAdLoadListener: () -> Unit,
        interstitialAdInteractionListener: () -> Unit,
        interstitialAdDismissedListener: () -> Unit
    ) {
        val slot = AdSlot.Builder().setCodeId(AdConfigUtil.getInsertId()).build()
        adNative.loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                LogUtil.d(TAG, "interstitial error $code $message")
                interstitialAdDismissedListener.invoke()
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                interstitialAdLoadListener.invoke()
                if (activity.isFinishing || activity.isDestroyed) {
                    interstitialAdDismissedListener.invoke()
                    return
                }
                ad.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdShow() {
                        interstitialAdInteractionListener.invoke()
                    }

                    override fun onAdClose() {
                        interstitialAdDismissedListener.invoke()
                    }
                })
                // Shown right after loading; the ad object is not kept, so nothing can show it
                // later.
                ad.showFullScreenVideoAd(activity)
            }
        })
    }

    /**
     * [videoAdOnRewardArriveListener] runs when the video closes with its reward earned (and, with
     * [playComplete], played to the end); otherwise [videoAdCloseListener] runs.
     */
    fun startRewardVideo(
        activity: Activity,
        videoAdCloseListener: () -> Unit,
        videoAdOnRewardArriveListener: () -> Unit,
        autoShow: Boolean,
        playComplete: Boolean,
        preload: Boolean
    ) {
        val slot = AdSlot.Builder().setCodeId(AdConfigUtil.getVideoId()).build()
        adNative.loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                LogUtil.d(TAG, "reward video error $code $message")
                videoAdCloseListener.invoke()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                if (activity.isFinishing || activity.isDestroyed) {
                    videoAdCloseListener.invoke()
                    return
                }
                // Both flags are set by SDK callbacks during playback and read only at close,
                // where the outcome is decided once.
                var rewarded = false
                var completed = false
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {}

                    override fun onRewardVerify(rewardVerify: Boolean) {
                        rewarded = rewardVerify
                    }

                    override fun onVideoComplete() {
                        completed = true
                    }

                    override fun onAdClose() {
                        // Example: the reward is verified but the video is skipped midway. With
                        // playComplete false the reward listener runs. With playComplete true,
                        // completed is false, so the close listener runs instead.
                        if (rewarded && (!playComplete || completed)) {
                            videoAdOnRewardArriveListener.invoke()
                        } else {
                            videoAdCloseListener.invoke()
                        }
                    }
                })
                ad.showRewardVideoAd(activity)
            }
        })
    }

    /**
     * Fills [group] with one feed ad; when none comes the group is left as it is.
     */
    fun startFeed(
        activity: Activity,
        group: ViewGroup?,
        listener: FeedAdListener,
        from: String,
        expressMode: Boolean,
        closeable: Boolean,
        scale: Float
    ) {
        // A null group ends the call with no callback at all.
        if (group == null) return
        // An unmeasured group (width 0) falls back to the screen width.
        val width = group.width.takeIf { it > 0 } ?: activity.resources.displayMetrics.widthPixels
        // Height follows width by scale: width 1080 and scale 0.5 give 540. A scale of 0 or less
        // passes 0 as the height.
        val height = if (scale > 0f) (width * scale).toInt() else 0
        val slot = AdSlot.Builder()
            .setCodeId(AdConfigUtil.getFeedId())
            .setImageAcceptedSize(width, height)
            .setAdCount(1)
            .build()
        adNative.loadFeedAd(slot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String) {
                LogUtil.d(TAG, "feed($from) error $code $message")
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                // Only one ad is requested; an empty list returns without any callback.
                val ad = ads.firstOrNull() ?: return
                if (activity.isFinishing || activity.isDestroyed) {
                    // The ad is released instead of shown, since its activity is gone.
                    ad.destroy()
                    return
                }
                listener.onSingleLoaded(ad)
                // onSingleLoaded has already run when no view comes, so a listener can get the ad
                // without onRenderSuccess. A view still attached elsewhere is detached first,
                // because a view with a parent cannot be added to another group.
                val adView = ad.adView ?: return
                (adView.parent as? ViewGroup)?.removeView(adView)
                group.removeAllViews()
                group.addView(adView)
                listener.onRenderSuccess(adView)
            }
        })
    }

    companion object {
        private const val TAG = "SQAdBridge"
        /**
         * Load timeout passed to loadSplashAd for both kinds of splash.
         */
        private const val SPLASH_TIMEOUT = 3500
    }
}
