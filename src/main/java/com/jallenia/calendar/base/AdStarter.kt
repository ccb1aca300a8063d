/*
 * Declares how ads are started: interstitial, rewarded video and feed ads rendered into a
 * container view. Every callback defaults to an empty lambda, so callers pass only the ones they
 * need. The companion object adds shortcuts that call these methods on an AdBaseActivity.
 */
package com.jallenia.calendar.base

import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.calendar.AdBaseActivity

/*
含激励广告、插屏、信息流
 */
interface  AdStarter {

    /**
     * 插屏广告
     */
     fun startInterstitialAD(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onLoaded: () -> Unit = {})

    /**
     * 激励广告
     */
     fun startRewardVideoAD(autoShow: Boolean = false, onReward: () -> Unit = {}, inValid: () -> Unit = {}, onClose: () -> Unit = {}, always: () -> Unit = {})

    /**
     * 加载信息流广告
     * container 父布局
     * listener 广告监听
     * adId 广告id
     * showClose 是否显示关闭按钮
     */
     fun adStartFeed(container: ViewGroup?, listener: FeedAdListener? = null, adId: String = "", showClose: Boolean = true, cache: Boolean = false, ratio: Float = 0f)

    /**
     * Each helper forwards to the activity and sets only some callbacks; the others keep their
     * empty defaults. For example, showRewardAd leaves onClose and always as no-ops.
     */
    companion object AdStarterDefaults {
        /** 插屏广告，关闭后回调 */
        fun AdBaseActivity<*, *>.showInterstitial(onClose: () -> Unit) = startInterstitialAD(onClose = onClose)

        // Does the same as showInterstitial, but takes the activity as a parameter instead of a
        // receiver; onDismiss becomes onClose.
        fun InterstitialDefault2(activity: AdBaseActivity<*, *>, onDismiss: () -> Unit) =
            activity.startInterstitialAD(onClose = onDismiss)

        /** 激励广告：看完回调 onReward，未看完回调 inValid */
        fun showRewardAd(activity: AdBaseActivity<*, *>, autoShow: Boolean, onReward: () -> Unit, inValid: () -> Unit) =
            activity.startRewardVideoAD(autoShow, onReward, inValid)
    }
}
