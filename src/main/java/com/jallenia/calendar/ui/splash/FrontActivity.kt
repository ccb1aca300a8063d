/*
 * Shows a splash screen with a looping progress bar and passes its ad container to
 * startHotLaunchSplash, finishing the activity when that callback runs. initView starts both the
 * progress loop and the splash. onDestroy clears pending handler messages, closes any loading
 * dialog and empties the ad container before the base teardown.
 */
package com.jallenia.calendar.ui.splash

import android.view.View
import android.widget.FrameLayout
import com.jallenia.base.util.LoadingUtils
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityFrontSplashBinding
import com.hkcalendar.fytime.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FrontActivity() :
    AdBaseActivity<SplashViewModel, ActivityFrontSplashBinding>() {

    private lateinit var adContainer: FrameLayout

    /**
     * Loops until its coroutine is cancelled. Each second the bar gains 5, and any value of 100 or
     * more is first reset to 0. From 95 it shows 100, then 5 on the next step.
     */
    private fun showProgressLoading() {
        launch {
            while (true) {
                var  progress = mDataBinding.loadingLayout.progressBar.getProgress()
                if (progress >= 100) {
                    progress = 0
                }
                mDataBinding.loadingLayout.progressBar.setProgress(progress +5)
                withContext(Dispatchers.IO) {
                    delay(1000L)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_front_splash
    }

    override fun initVar() {
        resumeFlag = true
    }

    override fun initView() {
        mDataBinding.loadingLayout.loadingText.setText("时光日历通加载中…")
        showProgressLoading()
        adContainer = findViewById<View>(R.id.splash_ad_container) as FrameLayout

        startHotLaunchSplash(
            activity = this,
            adContainer = mDataBinding.splashAdContainer
        ) {
            finish()
        }
    }


    override fun loadInsert() {
    }

    override fun initDataObserver() {
    }

    /**
     * Back presses do nothing here, so the screen closes through the splash callback's finish.
     */
    override fun onBackPressed() {}

    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }

}
