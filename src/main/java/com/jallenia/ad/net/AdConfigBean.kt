/*
 * Read by Gson from assets/ad_config.json in AdConfigUtil.loadAdConfig. Every field is nullable
 * with a null default, so a key missing from the file leaves its field null instead of failing the
 * parse, and AdConfigUtil.saveStanding turns those nulls into stored defaults.
 */
package com.jallenia.ad.net

/**
 * The ad settings: the user's standing (black list, compliance, business id, pay switch) and the ad
 * positions of [AdParam].
 */
data class AdConfigBean(
    val isBlack: String? = null,
    val blackType: String? = null,
    val businessId: String? = null,
    val isCompliant: String? = null,
    val isOpenPay: Int? = null,
    val onlySplashAd: Int? = null,
    val adParam: AdParam? = null
) {
    /**
     * Each ad kind has an id and ReqMax and PoolMax counts, matching the keys that AdConfigUtil
     * stores.
     */
    data class AdParam(
        val pangleAppId: String? = null,
        val sigmobAppId: String? = null,
        val coldSplashCount: Int? = null,
        val hotSplashTime: Int? = null,
        val preloadTime: Int? = null,
        val adSplashId: String? = null,
        val adVideoId: String? = null,
        val videoReqMax: Int? = null,
        val videoPoolMax: Int? = null,
        val adInsertId: String? = null,
        val insertReqMax: Int? = null,
        val insertPoolMax: Int? = null,
        val adFeedId: String? = null,
        val feedReqMax: Int? = null,
        val feedPoolMax: Int? = null,
        val adBannerId: String? = null,
        val bannerReqMax: Int? = null,
        val bannerPoolMax: Int? = null,
        val adFullInsertId: String? = null,
        val fullInsertReqMax: Int? = null,
        val fullInsertPoolMax: Int? = null,
        val pangleCorrectionSwitch: Int? = null
    )
}
