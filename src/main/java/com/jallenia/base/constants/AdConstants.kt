/*
 * Mutable in-memory ad state shared across the process, reset on restart.
 */
package com.jallenia.base.constants

object AdConstants {
    // 上一次插屏广告关闭的时间
    var INTERSTITIAL_TIME = 0L

    // 插屏广告是否正在展示
    var interstitialAdShowing = false
}
