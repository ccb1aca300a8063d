/*
 * Reads the ad settings from assets with Gson and stores them, one key each, in MMKVUtil.
 * SQAdBridge and SQAdManager read the position ids and the hot splash time from there.
 * loadAdConfig returns null instead of throwing when the file is missing or malformed. Before
 * MMKVUtil.init, saves are dropped and reads give their defaults.
 */
package com.jallenia.ad.util

import android.content.Context
import com.google.gson.Gson
import com.jallenia.ad.net.AdConfigBean

/**
 * Ad position settings, kept in [MMKVUtil]; the settings themselves ship in assets/ad_config.json.
 */
object AdConfigUtil {

    private const val CONFIG_FILE = "ad_config.json"

    fun loadAdConfig(context: Context): AdConfigBean? {
        return try {
            context.assets.open(CONFIG_FILE).bufferedReader().use {
                // Gson fills a default-constructed bean, so keys missing from the file stay null.
                Gson().fromJson(it, AdConfigBean::class.java)
            }
        } catch (e: Exception) {
            LogUtil.e("ad config not read: ${e.message}")
            null
        }
    }

    /**
     * Keeps the user's standing from the settings: black list, business id, compliance, pay switch.
     */
    fun saveStanding(bean: AdConfigBean) {
        // Each null is stored as its default instead of being skipped, so an earlier value is
        // overwritten: a null isBlack stores "" and a null isCompliant stores "0".
        MMKVUtil.save("isBlack", bean.isBlack ?: "")
        MMKVUtil.save("blackType", bean.blackType ?: "")
        MMKVUtil.save("businessId", bean.businessId ?: "")
        MMKVUtil.save("isCompliant", bean.isCompliant ?: "0")
        // Stored as Int because its readers cast the value to Int.
        MMKVUtil.save("isOpenPay", bean.isOpenPay ?: 0)
        MMKVUtil.save("onlySplashAd", bean.onlySplashAd ?: 0)
    }

    /**
     * Each key must match the one its getter and other readers use, such as "adSplashId" for
     * getSplashId.
     */
    fun savePangleAppId(id: String) = MMKVUtil.save("pangleAppId", id)
    fun saveSigmobAppId(id: String) = MMKVUtil.save("sigmobAppId", id)
    fun saveColdSplashCount(count: Int) = MMKVUtil.save("coldSplashCount", count)
    fun saveHotSplashTime(time: Int) = MMKVUtil.save("hotSplashTime", time)
    fun savePreloadTime(time: Int) = MMKVUtil.save("preloadTime", time)
    fun saveSplashId(id: String) = MMKVUtil.save("adSplashId", id)
    fun saveVideoId(id: String) = MMKVUtil.save("adVideoId", id)
    fun saveVideoReqMax(max: Int) = MMKVUtil.save("videoReqMax", max)
    fun saveVideoPoolMax(max: Int) = MMKVUtil.save("videoPoolMax", max)
    fun saveInsertId(id: String) = MMKVUtil.save("adInsertId", id)
    fun saveInsertReqMax(max: Int) = MMKVUtil.save("insertReqMax", max)
    fun saveInsertPoolMax(max: Int) = MMKVUtil.save("insertPoolMax", max)
    fun saveFeedId(id: String) = MMKVUtil.save("adFeedId", id)
    fun saveFeedReqMax(max: Int) = MMKVUtil.save("feedReqMax", max)
    fun saveFeedPoolMax(max: Int) = MMKVUtil.save("feedPoolMax", max)
    fun saveBannerId(id: String) = MMKVUtil.save("adBannerId", id)
    fun saveBannerReqMax(max: Int) = MMKVUtil.save("bannerReqMax", max)
    fun saveBannerPoolMax(max: Int) = MMKVUtil.save("bannerPoolMax", max)
    fun saveFullId(id: String) = MMKVUtil.save("adFullInsertId", id)
    fun saveFullInsertReqMax(max: Int) = MMKVUtil.save("fullInsertReqMax", max)
    fun saveFullInsertPoolMax(max: Int) = MMKVUtil.save("fullInsertPoolMax", max)

    fun getPangleAppId(): String = MMKVUtil.get("pangleAppId", "") as String
    /**
     * Defaults to 3500; SQAdManager compares it with the milliseconds spent away.
     */
    fun getHotSplashTime(): Int = MMKVUtil.get("hotSplashTime", 3500) as Int
    fun getSplashId(): String = MMKVUtil.get("adSplashId", "") as String
    fun getVideoId(): String = MMKVUtil.get("adVideoId", "") as String
    fun getInsertId(): String = MMKVUtil.get("adInsertId", "") as String
    fun getFeedId(): String = MMKVUtil.get("adFeedId", "") as String
}
