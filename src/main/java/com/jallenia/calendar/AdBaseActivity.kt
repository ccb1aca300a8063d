/*
 * Base activity that builds a screen from a DataBinding layout and a ViewModel, and forwards
 * interstitial, reward-video and feed requests to an AdController and splash requests to an
 * SQAdBridge. onCreate runs in a fixed order: bind the ad controller, inflate the binding, create
 * the ViewModel, style the status bar, then init(), initDataObserver() and loadData(), and finally
 * optional EventBus registration and interstitial preload. finish() and onBackPressed() store
 * shouldShowFinishAd() in AppBackState, and the next resumed activity of this type reads and
 * clears it to request an interstitial. Every launch through startActivityForResult passes a
 * duplicate-launch check, and onDestroy undoes registration, the coroutine scope, the loading
 * dialog and pending handler messages.
 */
package com.jallenia.calendar

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.ext.getClazz
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.TimeUtil
import com.jallenia.calendar.base.AdStarter
import com.gyf.immersionbar.ImmersionBar
import unnamed.AdController
import unnamed.AppBackState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import unnamed.ScopeUtils

/**
 * VM is resolved at runtime through getClazz(this), so a subclass must supply concrete VM and DB
 * type arguments for ViewModelProvider to build the right class.
 */
@SuppressLint("Registered")
abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope,
    AdStarter {

    /// 绑定当前Activity到广告组件
    open fun bindActivity(activity: AdBaseActivity<*, *>) {
        // Called first in onCreate, so the controller already holds this activity when init(), the
        // preload or onResume request an ad.
        adBridge.setActivity(activity)
    }

    private val adBridge = AdController()  // 抽离的广告组件

    /**加载插屏广告**/
    override fun startInterstitialAD(
        onShow: () -> Unit,
        onClose: () -> Unit,

        onLoaded: () -> Unit,
    ) = adBridge.startInterstitialAD(onShow, onClose, onLoaded)




    open fun isAdEnabled(): Boolean = true // 默认开启，子类可重写

    /**激励视频**/
    override fun startRewardVideoAD(
        loaded: Boolean,
        onReward: () -> Unit,
        inValid: () -> Unit,
        onClose: () -> Unit,
        always: () -> Unit,
    ) = adBridge.startRewardVideoAD(loaded, onReward, inValid, onClose, always)

    /**
     * 当前 Activity 在 finish() 时是否应该设置广告状态
     * 默认为 false，子类根据需要重写
     */
    open fun shouldShowFinishAd(): Boolean = false

    /// 从后台返回并展示广告后回调
    open fun onResumeAdShown() {
        // 空实现，由子类根据需要重写
    }

    /**
     * 控制是否可以显示从后台返回的广告
     * 默认为 true，子类可重写以控制是否禁用 onResume 广告
     */
    open fun canShowResumeAd(): Boolean = true

    /// 开屏广告
    private val sqAdBridge: SQAdBridge by lazy {    // 直接依赖广告桥接类
        // Created on the first splash call, not with the activity.
        SQAdBridge(this)
    }

    // 未被读取的间隔值（毫秒）
    private val intervalMillis = 30000

    private val lastTimeMap = HashMap<String, Long>()


    fun startColdLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit ={},
        onFinish: (() -> Unit)?,
    ) {
        // Splash runs only when ads are initialized and the user is not a member; otherwise
        // onFinish is invoked straight away so callers still continue, and a null onFinish means
        // nothing runs.
        if (ProjectConfig.config.adIsInitialized() && ProjectConfig.config.isNotMember()) {
            sqAdBridge.startColdLaunchSplash(activity, adContainer, onShow, onFinish)
        } else {
            onFinish?.invoke()
        }
    }

    fun startHotLaunchSplash(
        activity: FragmentActivity,
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        onFinish: (() -> Unit)?,
    ) {
        if (ProjectConfig.config.adIsInitialized() && ProjectConfig.config.isNotMember()) {
            sqAdBridge.startHotLaunchSplash(activity, adContainer, onShow, onFinish)
        } else {
            onFinish?.invoke()
        }
    }

    /// 重写 Activity 的 finish 方法，根据 shouldShowFinishAd 设置广告状态
    override fun finish() {
        // Set before super.finish() so the activity that resumes next finds the flag in its own
        // onResume.
        AppBackState.setPending(shouldShowFinishAd())
        super.finish()
    }

    /// 重写 Activity 的 onBackPressed 方法，根据 shouldShowFinishAd 设置广告状态
    override fun onBackPressed() {
        // When the default back handling ends in finish(), the flag is written twice with the same
        // value.
        AppBackState.setPending(shouldShowFinishAd())
        super.onBackPressed()
    }


    /// 信息流广告
    override fun adStartFeed(
        feedAdContainer: ViewGroup?,
        listener: FeedAdListener?,
        from: String,
        ifNessBar: Boolean,
        ifForce: Boolean,
        forceGap: Float,
    ) = adBridge.adStartFeed(feedAdContainer, listener, from, ifNessBar, ifForce, forceGap)


    /**
     * One scope per activity instance; coroutineContext forwards to it, so launch calls in
     * subclasses run in this scope.
     */
    private val coroutineScope = ScopeUtils.createScope()

    // 协程上下文
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    // 使用主线程的Looper创建Handler
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // 受保护的getter方法，供子类安全地使用Handler
    protected val mHandler: Handler
        get() = mainHandler

    //dataBinding
    protected lateinit var mDataBinding: DB

    //viewModel
    protected lateinit var mViewModel: VM

    protected abstract fun initDataObserver()

    protected abstract fun initView()

    protected open fun initVar() {

    }


    protected open fun loadData() {

    }

    /**
     * initVar runs before initView so fields exist before views use them; loadInsert comes last.
     */
    protected open fun init() {
        initVar()
        initView()
        loadInsert()
    }

    protected open fun loadInsert() {
    }

    private val adPositionNames: HashMap<String, String> =
        HashMap<String, String>().apply {
            this["-1"] = "reSplash"      // 唤醒
            this["1"] = "splash"         // 开屏广告
            this["2"] = "video"          // 激励视频
            this["3"] = "insert"         // 插屏广告
            this["4"] = "feed"           // 信息流广告
        }


    private val sourceNames: HashMap<Int, String> =
        HashMap<Int, String>().apply {
            this[1] = "穿山甲"            // CSJAD
            this[3] = "优量汇"            // GDT
            this[7] = "快手"             // KSAD
        }


    /**
     * Each call resets a non-default font scale to 1.0, e.g. a system scale of 1.3 is rewritten so
     * sp text keeps its layout size; once updated, later calls skip the update.
     */
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        if (res.configuration.fontScale != 1.0f) { //非默认值
            val newConfig: Configuration = res.configuration
            newConfig.fontScale = 1.0f
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * splashContainer and isAdEnabled() are read after the binding exists, so subclass overrides
     * may use mDataBinding; init() runs before initDataObserver(), so views exist before observers
     * attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 绑定当前Activity
        bindActivity(this)
        // DataBinding初始化

        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())

        // LifecycleOwner绑定
        mDataBinding.lifecycleOwner = this

        // ViewModel创建
        mViewModel =
            ViewModelProvider(this).get(getClazz(this))


        // 沉浸式状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarView(splashContainer).statusBarDarkFont(isAdEnabled()).init()
        init()

        initDataObserver()

        /**初始化数据**/
        loadData()

        // 按需注册事件
        if (regEvent()) {
            // EventBus throws if the same subscriber registers twice, hence the check.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }

        }
        // 按需预加载插屏广告
        if (shouldPreloadAd()) {
            // Preload with empty callbacks; nothing is shown or handled here.
            startInterstitialAD(
                onShow = {},
                onClose = {},
                onLoaded = {}
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // 返回时有待处理的广告状态，则加载插屏广告
        if (AppBackState.isPending()) {
            // Cleared before the request so one finish or back press triggers at most one
            // interstitial.
            AppBackState.setPending(false)
            startInterstitialAD(
                onShow = {},
                onClose = {},
                onLoaded = {}
            )
        }
        // 从后台返回的广告
        if (SQAdManager.isFromBack() && ProjectConfig.config.isNotMember() && canShowResumeAd()) {
            // Omitted onShow and onClose take the defaults declared in AdStarter; onResumeAdShown
            // runs right after the request, not from an ad callback.
            startInterstitialAD(onLoaded = {})
            onResumeAdShown()
        }
    }

    override fun onDestroy() {

        if (regEvent()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
        // Scope cancellation and dialog closing happen before super.onDestroy().
        ScopeUtils.cancelScope(this)
        LoadingUtils.closeDialog()
        // A null token removes every runnable and message posted through mHandler.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Subclasses returning true must declare EventBus subscriber methods.
     */
    open fun regEvent() = false

    ///是否需要插屏
    open fun shouldPreloadAd(): Boolean = false


    private var lastClassName: String? = null

    /// 防重复点击
    private var lastCheckTime: Long = 0
    /**
     * Activity.startActivity delegates here with requestCode -1, so the check covers plain
     * launches too.
     */
    override fun startActivityForResult(
        intent: Intent,
        requestCode: Int,
        options: Bundle?,
    ) {
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    protected var resumeFlag = false
    /**
     * Holds the current day string as of when the activity is constructed.
     */
    var lastResumeDate = TimeUtil.getCurrDayString()


    ///检查类名
    protected fun startActivitySelfCheck(intent: Intent): Boolean {
        // Uses the component class name, else the action; with neither, the launch is allowed and
        // the stored state stays untouched.
        val tmpName =
            intent.getComponent()?.className
                ?: intent.getAction()
                ?: return true

        // Same target at 1000 ms then 1300 ms: 1000 >= 800, so it is blocked; at 1600 ms: 1000 >=
        // 1100 fails, so it is allowed.
        val invalid =
            tmpName == lastClassName &&
                    lastCheckTime >= SystemClock.uptimeMillis() - 500

        lastClassName = tmpName
        // Updated even for blocked launches, so taps every 300 ms stay blocked until a 500 ms gap
        // passes.
        lastCheckTime = SystemClock.uptimeMillis()
        return !invalid
    }

    /**
     * Defaults to getBaseActivity(), which returns this activity.
     */
    open fun getHostActivity(): AdBaseActivity<VM, DB> = getBaseActivity()

    open fun getBaseActivity(): AdBaseActivity<VM, DB> = this

    // 暴露 splashContainer 属性
    open val splashContainer: View?
        get() = null

}
