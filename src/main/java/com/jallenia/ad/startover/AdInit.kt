/*
 * Start-up entry of the ad module, kept for the whole process. initAdForApplication opens the
 * key-value store and Utils. initAdForSplash replaces any running AdHelper,
 * acceptedAgreementForSplash reuses it or makes one, and onDestroyForSplash cancels it. The
 * standing getters read what AdConfigUtil.saveStanding wrote and fall back to defaults before
 * that.
 */
package com.jallenia.ad.startover

import android.app.Application
import android.net.Uri
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.ad.util.Utils
import unnamed.AdHelper

/**
 * Entry of the ad start-up: the application prepares it, the splash screen runs it through
 * [AdHelper], and the app reads the user's standing from it.
 */
object AdInit {

    private const val TAG = "AdInit"
    private const val HUAWEI_REFERRER_URI = "content://com.huawei.appmarket.commondata/item/5"

    /**
     * At most one helper at a time; a new splash run cancels the previous one before making its
     * own.
     */
    private var adHelper: AdHelper? = null

    var adInitialized = false
        private set

    val businessId: String
        get() = MMKVUtil.get("businessId", "") as String

    val isOpenPay: Boolean
        get() = MMKVUtil.get("isOpenPay", 0) as Int == 1

    fun initAdForApplication(app: Application) {
        MMKVUtil.init(app)
        Utils.init(app)
    }

    fun initAdForSplash(app: Application, isAgree: Boolean, adConfig: AdConfig, listener: AdInitListener) {
        adHelper?.cancelAll()
        adHelper = AdHelper().also {
            it.initAd(app, isAgree, adConfig, listener)
        }
    }

    /**
     * The user agreed to the privacy terms: the SDKs start and the splash goes on.
     */
    fun acceptedAgreementForSplash(app: Application, listener: AdInitListener) {
        // When initAdForSplash was never called, a new helper is made and kept, so
        // onDestroyForSplash can still cancel it.
        val helper = adHelper ?: AdHelper().also { adHelper = it }
        helper.start(app, listener)
    }

    fun onDestroyForSplash() {
        adHelper?.cancelAll()
        adHelper = null
    }

    /**
     * Reads the install referrer that Huawei's app market keeps for this package, if the market is there.
     */
    fun initHuaweiUri() {
        val app = Utils.getApp()
        try {
            // The package name is passed as the selection argument. When no such provider exists,
            // query gives null or throws, and both cases leave the store untouched.
            app.contentResolver.query(
                Uri.parse(HUAWEI_REFERRER_URI), null, null, arrayOf(app.packageName), null
            )?.use { cursor ->
                if (cursor.moveToFirst() && cursor.columnCount > 0) {
                    // A null or empty first column stores nothing, so an earlier referrer stays.
                    val referrer = cursor.getString(0) ?: ""
                    if (referrer.isNotEmpty()) {
                        MMKVUtil.save("huaweiReferrer", referrer)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.d(TAG, "no huawei referrer: ${e.message}")
        }
    }

    /** 有归因渠道 */
    fun isAscribeUser(): Boolean = (MMKVUtil.get("ascribeChannel", "") as String).isNotEmpty()

    /**
     * The stored value is a string; anything but "1", including the empty default, reads as not
     * black.
     */
    fun isBlackAd(): Boolean = MMKVUtil.get("isBlack", "") == "1"

    /**
     * Unset compliance reads as "0", so not compliant.
     */
    fun isCompliant(): Boolean = MMKVUtil.get("isCompliant", "0") == "1"

    fun getLocalOaid(): String = MMKVUtil.get("appOaid", "") as String

    fun setAdInitialized() {
        adInitialized = true
    }
}
