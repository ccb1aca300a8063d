/*
 * Callbacks through which the ad start-up reports back to the splash screen.
 */
package com.jallenia.ad.startover

interface AdInitListener {

    /** 归因渠道更新 */
    fun updateChannel(channel: String)

    /**
     * Reports that the analytics SDK has been started.
     */
    fun uMengInitCallBack()

    /** 广告SDK初始化完成 */
    fun adInitCallBack()

    /** 冷启动开屏后进入主页 */
    fun coldLaunchSplashAfterToMain()

    /** 需要展示隐私协议 */
    fun showYinSi()
}
