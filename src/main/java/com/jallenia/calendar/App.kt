/*
 * Application class that acts as the process-wide Config implementation and ViewModelStore owner.
 * When App is constructed, it registers global SmartRefreshLayout header and footer factories. In
 * onCreate, ProjectConfig.init must run before the singleton instance is stored, the shared
 * ViewModelStore is created, AgreementFlag gets the instance and ad setup starts. The Config
 * overrides answer ad, payment and membership questions by combining AdInit, SQAdManager,
 * VipManager and UserInfoManager state with the adInitialized flag set through setAdInitialize. It
 * also pins the font scale to 1 and frees Glide memory under memory pressure.
 */
package com.jallenia.calendar

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.config.Config
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.hkcalendar.fytime.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.reflect.KProperty
import unnamed.AgreementFlag
import unnamed.BuyAdVipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import unnamed.InterstitialCounter
import unnamed.ListUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import unnamed.VipManager

class App : Application(), Config, ViewModelStoreOwner {

    /**
     * Backing field for viewModelStore; it is assigned in onCreate, so reading viewModelStore
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAppViewModelStore: ViewModelStore
    companion object {
        // 创建一个可重用的 lateinit 类
        private class LateInitHolder<T> {
            private var value: T? = null
            operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
                return value ?: throw IllegalStateException("application not initialized")
            }

            operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                if (this.value != null) {
                    throw IllegalStateException("application already initialized")
                }
                this.value = value
            }
        }

        private val appHolder = LateInitHolder<App>()

        // instance 通过 appHolder 来管理
        private var instance: App by appHolder

        /**
         * Called by the global header creator for each new SmartRefreshLayout; besides building
         * the header, it sets that layout's primary colors from two color resources.
         */
        private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.color_F5F5F5,android.R.color.white)
            //指定为经典Header，默认是 贝塞尔雷达Header
            return ClassicsHeader(context)
        }

        /**
         * The layout argument is unused, so the footer creator below ignores it.
         */
        private fun createFooter(context: Context): RefreshFooter {
            //指定为经典Footer，默认是 球脉冲
            return ClassicsFooter(context).setDrawableSize(20F)
        }
    }

    //设置全局的Header构建器
    //setDefaultRefreshHeaderCreator 下拉刷新
    //setDefaultRefreshFooterCreator 上拉加载
    init{
        // Registered in the instance initializer, so the factories are in place before onCreate
        // and before any refresh layout is inflated.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator{context, layout ->
            return@setDefaultRefreshHeaderCreator createHeader(context,layout)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator{context, _ ->
            return@setDefaultRefreshFooterCreator createFooter(context)
        }
    }


    /**
     * False at every process start; only setAdInitialize changes it, and isBlackAd reads it
     * through ProjectConfig.config.adIsInitialized.
     */
    private var adInitialized = false

    override fun isDevelop(): Boolean {
        return false
    }

    override fun isShowDivination(): Boolean {
        return false
    }

    override fun filingNumber(): String {
        return ProjectJsonConfig.appIcpRecordNumber
    }

    /**
     * A missing key counts as not agreed.
     */
    override fun isAgree(): Boolean {
        return CacheUtil.getSharedPreferencesBoolean(
            "has_show_agreement", false)
    }

    override fun adIsInitialized(): Boolean {
        return adInitialized
    }

    override fun setAdInitialize(initialized: Boolean) {
        adInitialized = initialized
    }

    override fun serviceLink(): String {
        return ProjectJsonConfig.serviceLink
    }

    override fun privacyLink(): String {
        return ProjectJsonConfig.policyLink
    }

    /**
     * AdInit.isBlackAd is only consulted once ads report initialized; before that the answer is
     * false.
     */
    override fun isBlackAd(): Boolean = if (ProjectConfig.config.adIsInitialized()) AdInit.isBlackAd()
    else false

    override fun filingLink(): String {
        return ProjectJsonConfig.filingLink
    }

    /**
     * True when either the blacklist check holds or the ad manager is in splash-only mode.
     */
    override fun isAdFree(): Boolean {
        return isBlackAd() || SQAdManager.isOnlySplashAd()
    }

    override fun isOpenPay(): Boolean = AdInit.isOpenPay


    /**
     * The purchase dialog needs a count of at least two, with payment open and the dialog flag
     * unset; for example, a count of 1 does nothing and a count of 2 shows it. The flag is marked
     * before the activity check, so even if the last activity in Utils.activityList is not a
     * FragmentActivity, later closes do nothing.
     */
    override fun interstitialClose() {
        if (InterstitialCounter.getCount() >= 2 && !InterstitialCounter.isDialogShown()) {
            if (ProjectConfig.config.isOpenPay()) {
                InterstitialCounter.markDialogShown()
                val activity = ListUtils.getLastOrNull(Utils.activityList)
                if (activity is FragmentActivity) {
                    BuyAdVipDialog.Builder(activity).show()
                }
            }
        }
    }

    /**
     * Counting happens only while the MMKV flag isOneSign_KEY is true (default false); with it
     * unset, this method leaves the count unchanged.
     */
    override fun increaseInterstitialCount() {
        if (MMKVUtil.get("isOneSign_KEY", false) as Boolean) {
            InterstitialCounter.increase()
        }
    }

    /**
     * isDevelop is false here, so a user counts as a non-member only when neither UserInfoManager
     * nor VipManager reports membership.
     */
    override fun isNotMember(): Boolean {
        return !isDevelop() && !UserInfoManager.isMember()
               && !VipManager.isVip()
    }

    /**
     * The first matching check decides. Any ad-free condition returns false, and after those the
     * icon shows only for non-members; for example, a VIP who is not blacklisted gets false.
     */
    override fun isShowAdIcon(): Boolean {
        if (isBlackAd()) {
            return false
        }

        if (SQAdManager.isOnlySplashAd()) {
            return false
        }

        if (isAdFree()) {
            return false
        }

        if (isNotMember()) {
            return true
        }
        return false
    }


    // 固定字体缩放为 1，不跟随系统字体大小
    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        val configuration: Configuration = resources.configuration
        // The configuration is only rewritten when it differs, so repeated calls skip
        // updateConfiguration once the scale is already 1.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }


    override fun onCreate() {
        super.onCreate()
        //这里一定要初始化
        ProjectConfig.init(this)
        instance = this
        mAppViewModelStore = ViewModelStore()

        AgreementFlag.instance.app = instance
        // Ad initialization runs last, after config, instance and ViewModelStore are all in place.
        AdInit.initAdForApplication(this)
    }

    /**
     * Drops Glide's in-memory caches when the system reports low memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        LogUtil.d("onLowMemory")
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogUtil.d("onTrimMemory")
        // When the UI is hidden, Glide's memory cache is cleared fully; every level is then also
        // passed on to Glide.trimMemory.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun attachBaseContext(base: Context) {
        // MultiDex.install runs right after the base context is attached and before onCreate, so
        // classes in secondary dex files can load during startup.
        super.attachBaseContext(base)
        //--------------multidex分包方法----------------------
        MultiDex.install(this)
    }

    /**
     * A single application-wide store is returned to every caller that uses App as its
     * ViewModelStoreOwner.
     */
    override val viewModelStore: ViewModelStore get() {
        return mAppViewModelStore
    }

}
