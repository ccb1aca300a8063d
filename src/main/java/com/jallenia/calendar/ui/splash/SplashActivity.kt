/*
 * Runs the splash screen: initView starts a looping progress bar and hands ad setup to AdInit,
 * passing this activity as the AdInitListener that receives the callbacks below. showYinSi shows a
 * consent dialog whose confirm hands control back to AdInit. coldLaunchSplashAfterToMain queues
 * the splash ad, and checkLogin runs when that ad call invokes its callback. With a saved token
 * MainActivity opens at once; otherwise the view model logs in, and a failure opens a retry
 * dialog. onDestroy releases the handler queue, dialogs, ad views and AdInit state.
 */
package com.jallenia.calendar.ui.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.jallenia.ad.config.AdCfgInject
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.base.config.AppInfo
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySplashBinding
import com.jallenia.calendar.ui.main.MainActivity
import com.hkcalendar.fytime.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AgreementFlag
import unnamed.Analytics
import unnamed.DialogManager

class SplashActivity :
    AdBaseActivity<SplashViewModel, ActivitySplashBinding>(), AdInitListener {

    // ===== 弹窗引用：onDestroy 统一释放 =====
    private var loginFailDialog: Dialog? = null
    private var agreementDialog: Dialog? = null

    // ===== 模板回调 =====
    override fun updateChannel(channel: String) {
        AppInfo.updateChannel(channel)
    }

    override fun uMengInitCallBack() {}

    override fun canShowResumeAd(): Boolean = false

    // ==========================================================
    // AdInitListener: 协议与广告
    // ==========================================================
    override fun adInitCallBack() {
        // Records in the shared config that the ad SDK has finished initializing.
        ProjectConfig.config.setAdInitialize(true)
    }

    override fun coldLaunchSplashAfterToMain() { launchMainAfterColdStart() }

    /** 协议回调 */
    override fun showYinSi() {
        showAgreementDialogs()
    }

    private fun showAgreementDialogs() {
        // needShow picks the agreement dialog over the privacy dialog, but both confirm handlers
        // store the same preference key and resume AdInit with this activity as listener.
        if (AgreementFlag.instance.needShow()) {
            DialogManager.showAgreementDialog(this, true) {
                CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
                agreementDialog?.dismiss()
                AdInit.acceptedAgreementForSplash(application, this)
            }
        } else {
            DialogManager.showYinsiDialog(this, true) {
                CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
                agreementDialog?.dismiss()
                AdInit.acceptedAgreementForSplash(application, this)
            }
        }
    }

    /** 冷启动逻辑 */
    private fun launchMainAfterColdStart() {
        Analytics.instance.onEvent("launch_splash")
        // Posting defers the ad to the handler queue, so onDestroy's removeCallbacksAndMessages
        // drops it if the activity dies first.
        mHandler.post { showSplashAd() }
    }

    /** 展示开屏广告，广告回调里走登录流程 */
    private fun showSplashAd() {
        val container = mDataBinding.splashAdContainer
        // checkLogin is passed as the callback, so login starts only when startColdLaunchSplash
        // invokes it.
        startColdLaunchSplash(this, container) { checkLogin() }
    }

    // ==========================================================
    // 登录流程
    // ==========================================================
    private fun startMainActivity() {
        // Wrapped in runOnUiThread so the login callbacks can call it from any thread; finish
        // drops the splash from the back stack before the fade transition is set.
        runOnUiThread {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /** 进度条动画 */
    private fun showProgressLoading() {
        // Loops until the coroutine scope is cancelled: a bar at 99 becomes 100, one at 100 resets
        // to 0 and then shows 1, so it cycles 1..100, one step per 100 ms, about 10 s per lap.
        launch {
            while (true) {
                var progress =  mDataBinding.loadingLayout.progressBar.progress
                if (progress >= 100) progress = 0
                progress++
                mDataBinding.loadingLayout.progressBar.progress = progress
                withContext(Dispatchers.Main) {
                    delay(100)
                }
            }
        }
    }

    /** 登录检查 */
    private fun checkLogin() {
        // 当前没有token，去请求登录
        if (!UserInfoManager.hasToken()) {
            // Success opens MainActivity; failure shows the retry dialog instead.
            mViewModel.login({
                // 请求登录接口成功
                startMainActivity()
            }, {
                // 请求登录接口失败，展示弹窗，重试登录
                showRetryDialog()
            })
        } else {
            startMainActivity()

        }
    }

    /** 登录失败弹窗 */
    private fun showRetryDialog() {
        // Stops the retry dialog from being shown on an activity that is already destroyed.
        if (isDestroyed) return
        runOnUiThread {
            LoadingUtils.closeDialog()
            loginFailDialog = DialogManager.showLoginFailDialog(this) {
                LoadingUtils.showLoadingDialog(this)
                // A token may exist by the time the button is pressed; if so the retry skips the
                // login request.
                if (UserInfoManager.hasToken()){
                    startMainActivity()
                }else{
                    mViewModel.login({
                        LoadingUtils.closeDialog()
                        // After a successful retry the splash ad is shown again, and its callback
                        // calls checkLogin, which now finds the token.
                        showSplashAd()
                    }, {
                        LoadingUtils.closeDialog()
                        ToastUtil.showShort("当前网络环境欠佳，请重新选择")
                    })
                }
            }
        }
    }

    // ==========================================================
    // 基础回调
    // ==========================================================
    override fun initView() {
        mDataBinding.loadingLayout.loadingText.setText("时光日历通加载中…")
        showProgressLoading()

        // isAgree tells AdInit whether consent was already given; the AdConfig carries channel,
        // version, a user-id provider and the two activity classes.
        AdInit.initAdForSplash(
            application,
            ProjectConfig.config.isAgree,
            AdConfig(AppInfo.channel, AppInfo.realChannel1.value, AppInfo.version, object : AdCfgInject {
                override fun getUserId(ctx: Context): String {
                    // Read at each call, so AdInit gets whatever id UserInfoManager holds at that
                    // moment.
                    return UserInfoManager.getId()
                }
            }, FrontActivity::class.java, SplashActivity::class.java),
            this
        )

    }


    // ===== ViewModel / DataBinding =====
    override fun getLayoutId() = R.layout.activity_splash
    override fun loadInsert() {}
    override fun initDataObserver() {}

    // ===== 生命周期 =====
    override fun onDestroy() {
        // Clearing queued callbacks first keeps a pending showSplashAd from running during
        // teardown; AdInit is released before super.onDestroy.
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        agreementDialog?.dismiss()
        loginFailDialog?.dismiss()
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }
}
