/*
 * Decides whether to show an interstitial, rewarded-video or feed ad, and hands the request to an
 * SQAdBridge bound to the current activity. An ad is requested only when ads are initialized, the
 * app is not in splash-only mode and the user is not a member. Otherwise each method finishes at
 * once: interstitial callers get onClose, reward callers get onReward then always, and feed
 * callers get no callback at all. setActivity must run before any start method, because both
 * fields are lateinit and would throw if read unset.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.constants.AdConstants
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdStarter

class AdController : AdStarter {
    private lateinit var adBridge: SQAdBridge
    private lateinit var activity: AdBaseActivity<*, *>

    override fun startInterstitialAD(
        onShow: () -> Unit,
        onClose: () -> Unit,
        onLoaded: () -> Unit
    ) {
        // If ads are unavailable, the caller is told the ad closed, so its flow continues without
        // an ad.
        if (!ProjectConfig.config.adIsInitialized() || SQAdManager.isOnlySplashAd()) {
            onClose.invoke()
            return
        }
        if (ProjectConfig.config.isNotMember()) {
            // Each bridge callback is moved to the UI thread before the caller's lambda runs, so
            // callers may touch views.
            adBridge.startInterstitial(
                activity = activity,
                interstitialAdLoadListener = {
                    activity.runOnUiThread {
                        onLoaded.invoke()
                    }
                },
                interstitialAdInteractionListener = {
                    activity.runOnUiThread {
                        onShow.invoke()
                        // 展示广告
                        ProjectConfig.config.increaseInterstitialCount()
                    }
                },
                interstitialAdDismissedListener = {
                    activity.runOnUiThread {
                        // The dismissal time and the cleared showing flag are recorded before
                        // onClose, so code run from onClose already sees the ad as closed.
                        AdConstants.INTERSTITIAL_TIME = System.currentTimeMillis()
                        AdConstants.interstitialAdShowing = false
                        onClose.invoke()
                        // 关闭广告
                        ProjectConfig.config.interstitialClose()
                    }
                }
            )
        } else {
            onClose.invoke()
        }
    }

    override fun startRewardVideoAD(
        autoShow: Boolean,
        onReward: () -> Unit,
        inValid: () -> Unit,
        onClose: () -> Unit,
        always: () -> Unit
    ) {
        // If ads are unavailable, the reward is granted without an ad, then always runs, the same
        // as the member path.
        if (!ProjectConfig.config.adIsInitialized() || SQAdManager.isOnlySplashAd()) {
            onReward.invoke()
            always.invoke()
            return
        }

        if (ProjectConfig.config.isNotMember()) {
            // On every path always runs after the outcome callback: inValid when the video closes,
            // onReward when the reward arrives. These lambdas are not moved to the UI thread.
            adBridge.startRewardVideo(
                activity = activity,
                videoAdCloseListener = {
                    inValid.invoke()
                    always.invoke()
                },
                videoAdOnRewardArriveListener = {
                    onReward.invoke()
                    always.invoke()
                },
                autoShow = autoShow,
                playComplete = false,
                preload = true
            )
        } else {
            // 是会员
            onReward.invoke()
            always.invoke()
        }
    }

    /**
     * A new SQAdBridge is built on each call, so the bridge always matches the latest activity.
     */
    fun setActivity(activity: AdBaseActivity<*, *>) {
        this.activity = activity
        adBridge = SQAdBridge(activity)
    }

    override fun adStartFeed(
        group: ViewGroup?,
        listener: FeedAdListener?,
        from: String,
        expressMode: Boolean,
        closeable: Boolean,
        scale: Float
    ) {
        // When these checks fail, the listener is never called, so callers must not wait for a
        // load event.
        if (ProjectConfig.config.adIsInitialized() && !SQAdManager.isOnlySplashAd()) {
            if (ProjectConfig.config.isNotMember()) {
                adBridge.startFeed(activity, group, object : FeedAdListener {
                    override fun onSingleLoaded(ad: TTFeedAd) {
                        // Ads with a null adView are dropped here, so the caller only gets ads it
                        // can show; render success is passed on unchecked.
                        if (ad.adView != null) {
                            listener?.onSingleLoaded(ad)
                        }
                    }

                    override fun onRenderSuccess(adView: View) {
                        listener?.onRenderSuccess(adView)
                    }
                }, from, expressMode, closeable, scale)
            }
        }
    }
}
