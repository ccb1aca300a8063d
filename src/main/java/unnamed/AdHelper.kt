/*
 * Runs the ad start-up sequence: wait for a network connection, start the first config request
 * once, wait until it reports back, then make sure an OAID is known before deciding from consent,
 * blacklist and attribution flags whether to start the SDKs or show the privacy prompt. Each wait
 * is a java.util.Timer that polls a flag every 100 ms on its own thread, then posts the next step
 * to the main-thread handler, so the decision steps run on the main thread. The request classes
 * get this AdHelper and signal progress through configReady and oaidReady. initAd must run first;
 * start skips the whole sequence.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.net.AdConfigBean
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.startover.InfoUtil
import com.jallenia.ad.startover.OaidHelper
import com.jallenia.ad.startover.UMengClickAgentUtil
import com.jallenia.ad.util.AdConfigUtil
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.didichuxing.doraemonkit.util.NetworkUtils
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdHelper {

    private val tag = "AdHelperTag"

    /**
     * All timer callbacks hand their next step to this main-looper handler, and cancelAll clears
     * its queue.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var networkTimer: Timer? = null
    private var initTimer: Timer? = null
    private var oaidTimer: Timer? = null
    /**
     * Guards startInitOnce so the first request is launched at most once per initAd call.
     */
    private var initStarted = false

    private var privacyAgreed: Boolean = false
    /**
     * Polled by startInitWait; nothing in this class sets it to true, so the flow stalls until the
     * request it started sets it.
     */
    var configReady = false  // 标记第一个接口请求是否完成
    /**
     * Polled by startOaidWait; a null OAID result sets it here, and otherwise the request classes
     * that get this helper are left to set it.
     */
    var oaidReady = false  //标记获取oaid及接口是否结束
    /**
     * While false, the flow takes the OAID fetch path both before the consent check and after the
     * SDKs start.
     */
    private var oaidCached = false  //标记oaid是否已经缓存

    /**
     * Counts 100 ms ticks of the OAID wait; it is reset only by initAd, so a second wait in the
     * same run keeps counting from where the first stopped.
     */
    private var waitCount = 0

    private val huaweiMarketUri = "content://com.huawei.appmarket.commondata/item/5"
    private val huaweiMarketItem = 5


    /**
     * Entry point: it resets the per-run flags, stores the consent answer used later by
     * gateByConsent, hands the config to SQAdManager, and then starts the network wait.
     */
    fun initAd(app: Application, isAgree: Boolean, adConfig: AdConfig, adListener: AdInitListener) {
        LogUtil.d(tag,"init enter-gromore-6.7.0.9 2025-04-16")

        initStarted = false
        configReady = false
        oaidCached = false
        waitCount = 0
        privacyAgreed = isAgree

        //初始化广告配置
        SQAdManager.initConfig(app, adConfig)

        // 1. 等待网络连接 2. 网络连接以后初始化参数配置 3.oaid是否存在
        waitForNetworkThenStart(app, adListener)
    }

    /**
     * 1.网络是否可以
     * false :网络等待线程
     * true :进入初始化
     */
    private fun waitForNetworkThenStart(app: Application, adListener: AdInitListener) {
        // When already connected, no timer is made and the next step is posted at once.
        var isNetwork = NetworkUtils.isConnected()
        if (!isNetwork) {
            networkTimer = Timer()
            val networkHandler = object : TimerTask() {
                override fun run() {
                    isNetwork = NetworkUtils.isConnected()
                    if (isNetwork) {
                        cancel()
                        networkTimer?.cancel()
                        // The timer thread only detects the connection; posting with a 0 delay
                        // moves the continuation onto the main thread.
                        handler.postDelayed({ startInitAfterReady(app, adListener) }, 0)
                    }
                }
            }
            // Polls right away and then every 100 ms, with no upper limit, until a connection
            // appears.
            networkTimer?.schedule(networkHandler, 0, 100)
        } else {
            handler.postDelayed({ startInitAfterReady(app, adListener) }, 0)
        }
    }

    /**
     * The request launch and the wait for its result start together, so the wait timer may tick a
     * few times before the request finishes.
     */
    private fun startInitAfterReady(app: Application, adListener: AdInitListener) {
        startInitOnce(app)
        startInitWait(app, adListener)
    }

    private fun startInitOnce(app: Application) {
        if (initStarted) return
        initStarted = true

        // The parameters are built and the request is started off the main thread; completion
        // comes back only through configReady.
        GlobalScope.launch {
            //封装参数
            val hashMap = InfoUtil.putParams(app)
            //初始化huaweiUri
            AdInit.initHuaweiUri()
            //初始化
            StartInitCoroutine(app,hashMap, this@AdHelper).start()
        }
    }

    private fun startInitWait(app: Application, adListener: AdInitListener) {
        initTimer = Timer()
        val initHandler = object : TimerTask() {
            override fun run() {
                // Once the first request is done, the choice between fetching the OAID and going
                // straight to the consent check is made on the main thread.
                if (configReady ) {
                    cancel()
                    initTimer?.cancel()
                    handler.postDelayed({
                        if (!oaidCached) {
                            fetchOaidAndGate(app, adListener)
                        } else {
                            gateByConsent(app, adListener)
                        }
                    }, 0)
                }
            }
        }
        initTimer?.schedule(initHandler, 0, 100)
    }

    //本地没有oaid时先获取oaid并请求第二个接口，否则直接进入判断
    private fun fetchOaidAndGate(app: Application, adListener: AdInitListener) {
        // A stored OAID from an earlier run skips both the fetch and the second request.
        val oaid = MMKVUtil.get("appOaid", "") as String
        val businessId = MMKVUtil.get("businessId", "") as String
        if (TextUtils.isEmpty(oaid)) {
            LogUtil.d(tag,"不存在oaid:开始获取")
            OaidHelper {
                // A null result marks the OAID step finished right away, with no second request.
                // An empty string still goes into the second request but is not stored.
                if (it != null) {
                    LogUtil.e("xcy-oaid:$it")
                    if (!TextUtils.isEmpty(it)) {
                        //保存oaid
                        MMKVUtil.save("appOaid", it)
                    }
                    // 封装oaid
                    val hashMap = HashMap<String, Any>()
                    hashMap["oaid"] = it
                    hashMap["businessId"] = businessId
                    // The blacklist values stored by earlier requests are sent only when
                    // non-empty, so blank keys are left out of the map.
                    val blackType = MMKVUtil.get("blackType", "") as? String ?: ""
                    val isBlack = MMKVUtil.get("isBlack", "") as? String ?: ""
                    if (blackType.length > 0) {
                        hashMap["blackType"] = blackType
                    }
                    if (isBlack.length > 0) {
                        hashMap["isBlack"] = isBlack
                    }
                    secondSureBlacked(app,hashMap,adListener)
                } else {
                    oaidReady = true
                }
            }.getDeviceIds(app, app.packageName + ".cert.pem")
            // Starts right after the asynchronous fetch is issued, so gateByConsent runs when
            // oaidReady turns true or after about 5 s, whichever is first.
            startOaidWait(app, adListener)
        } else {
            gateByConsent(app, adListener)
        }
    }


    //第二个接口请求
    private fun secondSureBlacked(app: Application, hashMap: HashMap<String, Any>, adListener: AdInitListener) {
        // The parameters are built on a background coroutine, then the request object is made on
        // the main dispatcher of the process lifecycle scope.
        GlobalScope.launch {
            LogUtil.d(tag,"获取BlackId")
            val getDesKey = InfoUtil.putParams(hashMap,app)

            // 使用lifecycleScope在主线程中启动协程
            val lifecycle = ProcessLifecycleOwner.get()
            lifecycle.lifecycleScope.launch(Dispatchers.Main) {
                SecondSureBlackRequest(getDesKey, this@AdHelper, adListener)
            }
        }
    }

    private fun startOaidWait(app: Application, adListener: AdInitListener) {
        oaidTimer = Timer()
        val oaidHandler = object : TimerTask() {
            override fun run() {
                waitCount++
                LogUtil.d(tag,"waitCount" + ":" + waitCount)
                if (oaidReady) {
                    cancel()
                    oaidTimer?.cancel()
                    LogUtil.d(tag,"获取oaid及接口结束")
                    handler.postDelayed({ gateByConsent(app, adListener) }, 0)
                }else if(waitCount * 100 >= 5000){
                    cancel()
                    oaidTimer?.cancel()
                    LogUtil.d(tag,"获取oaid及接口超时")
                    handler.postDelayed({ gateByConsent(app, adListener) }, 0)
                }
            }
        }
        oaidTimer?.schedule(oaidHandler, 0, 100)
    }

    /**
     * Decides the outcome. For blacklisted users, attribution makes no difference: consent starts
     * every SDK, and no consent shows the privacy prompt. For other users, attribution starts the
     * SDKs without checking consent. Without attribution, consent goes to
     * AdInit.acceptedAgreementForSplash and no consent shows the prompt.
     */
    private fun gateByConsent(app: Application, adListener: AdInitListener) {
        MMKVUtil.get("isCompliant", "0")
        val attribution = AdInit.isAscribeUser()
        if (AdInit.isBlackAd()) {
            if (attribution) {
                LogUtil.d(tag,"黑名单-归因")
                if (privacyAgreed) {
                    LogUtil.d(tag,"isAgree:true")
                    initAllSdks(app, adListener)
                } else {
                    LogUtil.d(tag,"isAgree:false")
                    adListener.showYinSi()
                }
            } else {
                LogUtil.d(tag,"黑名单-非归因，showYinSi")
                if (privacyAgreed) {
                    LogUtil.d(tag,"isAgree:true")
                    initAllSdks(app, adListener)
                } else {
                    LogUtil.d(tag,"isAgree:false")
                    adListener.showYinSi()
                }
            }
        } else {
            if (attribution) {
                LogUtil.d(tag,"非黑名单-归因，直接初始化")
                initAllSdks(app, adListener)
            } else {
                LogUtil.d(tag,"非黑名单-非归因，等待第二个接口返回后才能进入主页")
                if (privacyAgreed) {
                    AdInit.acceptedAgreementForSplash(app, adListener)
                } else {
                    adListener.showYinSi()
                }
            }
        }
    }

    /**
     * Starts the ad SDK and then the analytics SDK, reports or fetches the OAID, and finally tells
     * the listener to go on from the cold-start splash to the main screen. That last call does not
     * wait for the OAID fetch.
     */
    private fun initAllSdks(app: Application, adListener: AdInitListener) {
        initSdk(app, adListener)
        initUMeng(app, adListener)
        if (!oaidCached) {
            reportOrFetchOaid(app, adListener)
        } else {
            LogUtil.d(tag,"上报oaid")
            val adInit = AdInit.getLocalOaid()
            SQAdManager.onOAIDReady(adInit)
        }
        adListener.coldLaunchSplashAfterToMain()
    }

    /**
     * A locally known OAID is reported at once and marks the step done. Otherwise a fresh fetch
     * reports a non-empty result to SQAdManager and sends it with the stored businessId and
     * blacklist values to a server request.
     */
    private fun reportOrFetchOaid(app: Application, adListener: AdInitListener) {
        val adInit = AdInit.getLocalOaid()
        val isBlackId = MMKVUtil.get("businessId", "") as String
        val channel = MMKVUtil.get("ascribeChannel", "") as String
        if (!TextUtils.isEmpty(adInit)) {
            LogUtil.d(tag,"存在oaid:上报")
            SQAdManager.onOAIDReady(adInit)
            oaidReady = true
        } else {
            LogUtil.d(tag,"不存在oaid:开始获取")
            OaidHelper {
                if (it != null) {
                    LogUtil.e("xcy-oaid:$it")
                    if (!TextUtils.isEmpty(it)) {
                        MMKVUtil.save("appOaid", it)
                        LogUtil.d(tag,"上报oaid")
                        SQAdManager.onOAIDReady(it)
                        val hashMap = HashMap<String, Any>()
                        hashMap["oaid"] = it
                        hashMap["businessId"] = isBlackId
                        val blackType = MMKVUtil.get("blackType", "") as? String ?: ""
                        val isBlack = MMKVUtil.get("isBlack", "") as? String ?: ""
                        if (blackType.length > 0) {
                            hashMap["blackType"] = blackType
                        }
                        if (isBlack.length > 0) {
                            hashMap["isBlack"] = isBlack
                        }
                        getServiceBlackId(app, hashMap, adListener)
                    }
                } else {
                    // As in fetchOaidAndGate, a null result only marks the OAID step done; an
                    // empty string does nothing here.
                    oaidReady = true
                }
            }.getDeviceIds(app, app.packageName + ".cert.pem")
        }
    }

    private fun getServiceBlackId(app: Application, hashMap: HashMap<String, Any>, adListener: AdInitListener) {
        GlobalScope.launch {
            LogUtil.d(tag,"获取BlackId")
            val getDesKey = InfoUtil.putParams(hashMap,app)

            // 使用lifecycleScope在主线程中启动协程
            val lifecycle = ProcessLifecycleOwner.get()
            lifecycle.lifecycleScope.launch(Dispatchers.Main) {
                ServiceBlackIdRequest(getDesKey, this@AdHelper, adListener)
            }
        }
    }

    private fun initUMeng(app: Application, adListener: AdInitListener) {
        LogUtil.d(tag,"初始化um")
        UMengClickAgentUtil.initUMengSdk(app)
        adListener.uMengInitCallBack()
    }

    /**
     * 初始化广告SDK，有归因渠道时先更新渠道
     * @param app 全局的application
     * @param adListener 初始化回调
     */
    private fun initSdk(app: Application, adListener: AdInitListener) {
        // A stored attribution channel replaces the configured channel before SQAdManager.init, so
        // the SDK starts with it and the listener learns of it first.
        val channel = MMKVUtil.get("ascribeChannel", "") as String
        if (channel.length > 0) {
            SQAdManager.getAdConfig().channel = channel
            LogUtil.d(tag, "channel为：$channel")
            adListener.updateChannel(channel)
        }
        LogUtil.d(tag, "SQAdManager init")
        SQAdManager.init()
        //回调信息
        adListener.adInitCallBack()
        // The listener callback fires before AdInit records that the ad SDK is initialised.
        AdInit.setAdInitialized()
    }
    /**
     * Reads the PEM certificate named after the package from assets, formats its notAfter time as
     * "yyyy-MM-dd HH:mm:ss" in the default time zone, and returns "" on any error such as a
     * missing file.
     */
    private fun formatCertExpiry(app: Application):String {
        try {
            val accept = app.assets.open(app.packageName + ".cert.pem")
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val x509Certificate = certificateFactory.generateCertificate(accept) as X509Certificate
            val expiration = x509Certificate.getNotAfter()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val time = simpleDateFormat.format(expiration)
            LogUtil.d(tag,"pem expiration date:$time")
            return time
        } catch (e:Exception){
            return ""
        }
    }


    /**
     * Stores every ad parameter from the config response. When adParam is null, nothing is written
     * and the values stored earlier stay in place.
     */
    fun applyAdParams(adConfigBean:AdConfigBean) {
         // 保存广告参数
        val adParam = adConfigBean.adParam
        if (adParam != null) { AdConfigUtil.apply {
            savePangleAppId(adParam.pangleAppId ?: "")
            saveSigmobAppId(adParam.sigmobAppId ?: "")
            saveColdSplashCount(adParam.coldSplashCount ?: 0)
            // Null fields fall back to fixed defaults: empty ids, 3500 for the hot splash time, 1
            // for preload time and request maximums, and 0 for pool sizes and cold splash count.
            saveHotSplashTime(adParam.hotSplashTime ?: 3500)
            savePreloadTime(adParam.preloadTime ?: 1)
            saveSplashId(adParam.adSplashId ?: "")
            saveVideoId(adParam.adVideoId ?: "")
            saveVideoReqMax(adParam.videoReqMax ?: 1)
            saveVideoPoolMax(adParam.videoPoolMax ?: 0)
            saveInsertId(adParam.adInsertId ?: "")
            saveInsertReqMax(adParam.insertReqMax ?: 1)
            saveInsertPoolMax(adParam.insertPoolMax ?: 0)
            saveFeedId(adParam.adFeedId ?: "")
            saveFeedReqMax(adParam.feedReqMax ?: 1)
            saveFeedPoolMax(adParam.feedPoolMax ?: 0)
            saveBannerId(adParam.adBannerId ?: "")
            saveBannerReqMax(adParam.bannerReqMax ?: 1)
            saveBannerPoolMax(adParam.bannerPoolMax ?: 0)
            saveFullId(adParam.adFullInsertId ?: "")
            saveFullInsertReqMax(adParam.fullInsertReqMax ?: 1)
            saveFullInsertPoolMax(adParam.fullInsertPoolMax ?: 0)
            } 
            MMKVUtil.save("pangleCorrectionSwitch", adParam.pangleCorrectionSwitch ?: 0)
         } 
    }


    /**
     * Stops all polling and drops every queued main-thread step. The flags are left as they are,
     * and work already launched in coroutines or OAID callbacks keeps running.
     */
    fun cancelAll(){
        handler.removeCallbacksAndMessages(null)
        networkTimer?.cancel()
        initTimer?.cancel()
        oaidTimer?.cancel()
    }

    /**
     * 主动发起初始化流程
     * @param app 必须使用全局的application
     * @param adListener 回调
     */
    fun start(app: Application, adListener: AdInitListener) {
        // Skips the network, config, OAID and consent waits and starts every SDK right away.
        initAllSdks(app, adListener)
    }
}
