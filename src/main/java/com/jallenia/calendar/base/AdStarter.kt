package com.jallenia.calendar.base

import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener

/*
含激励广告、插屏、信息流
 */
interface  AdStarter {

    /**
     * 插屏广告
     */
     fun adStartInterstitial(onClose: () -> Unit = {}, onShow: () -> Unit = {}, onError: () -> Unit = {})

    /**
     * 激励广告
     */
     fun startRewardVideoAD(showLoading: Boolean = false, onLoaded: () -> Unit = {}, onReward: () -> Unit = {}, onClose: () -> Unit = {}, onError: () -> Unit = {})

    /**
     * 加载信息流广告
     * container 父布局
     * listener 广告监听
     * adId 广告id
     * showClose 是否显示关闭按钮
     */
     fun adStartFeed(container: ViewGroup, listener: FeedAdListener? = null, adId: String = "", showClose: Boolean = true, cache: Boolean = false, ratio: Float = 0f)
}
