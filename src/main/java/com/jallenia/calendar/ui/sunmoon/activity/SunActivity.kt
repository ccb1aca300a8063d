/*
 * Shows sun details for one place: the rise and set times and address come from intent extras,
 * while wind, temperature, humidity, pressure and visibility come from the view model's
 * dailyDetail LiveData. loadData requests data for the current location, or for fixed Beijing
 * coordinates when location is not available. The refresh button reloads, waiting for an
 * interstitial ad to be dismissed when the ad icon is enabled, and sets a flag that makes results
 * show a success toast.
 */
package com.jallenia.calendar.ui.sunmoon.activity

import android.view.View

import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.DailyDetailBean
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.databinding.ActivitySunBinding
import com.jallenia.calendar.ui.sunmoon.viewmodel.SunActivityViewModel
import com.hkcalendar.fytime.R

import unnamed.LocationAccess
import unnamed.LocationHolder

class SunActivity : AdBaseActivity<SunActivityViewModel, ActivitySunBinding>() {

    companion object {
        private const val ARGUMENT_ADDRESS = "ARGUMENT_ADDRESS"
        private const val ARGUMENT_SUN_RISE = "ARGUMENT_SUN_RISE"
        private const val ARGUMENT_SUN_DOWN = "ARGUMENT_SUN_DOWN"
    }

    /**
     * Never reset after a refresh, so each later dailyDetail result also shows the toast.
     */
    private var refreshRequested = false

    private var address = "" //地址
    private var sunRise = ""
    private var sunDown = ""

    override fun getLayoutId(): Int = R.layout.activity_sun

    override fun initView() {
        // A missing extra falls back here; an empty extra stays empty and is caught by the check
        // below.
        address = intent.getStringExtra(ARGUMENT_ADDRESS) ?: "北京市"
        sunRise = intent.getStringExtra(ARGUMENT_SUN_RISE) ?: ""
        sunDown = intent.getStringExtra(ARGUMENT_SUN_DOWN) ?: ""

        if (address.isEmpty()) {
            mDataBinding.tvAddress.text = "北京市"
        } else {
            mDataBinding.tvAddress.text = address
        }
        // The same config flag also decides whether the refresh button shows an ad before
        // reloading.
        if (ProjectConfig.config.isShowAdIcon) {
            mDataBinding.imgPlayer.setVisibility()
        } else {
            mDataBinding.imgPlayer.setGone()
        }
        initListener()
    }

    private fun initListener() {
        mDataBinding.btnBack.setOnClickListener {
            finish()
        }
        mDataBinding.btnRefresh.setOnClickListener {
            if (ProjectConfig.config.isShowAdIcon) {
                // Sets the flag and reloads only in the dismiss callback, so no data is requested
                // while the ad is open.
                AdStarter.InterstitialDefault2(this, onDismiss = {
                    refreshRequested = true
                    loadData()
                })
            } else {
                refreshRequested = true
                loadData()
            }

        }
    }

    override fun initDataObserver() {
        // The list is observed, but its values are ignored.
        mViewModel.dailyDetailList.observe(this) {
        }
        mViewModel.dailyDetail.observe(this) { bean ->
            if (refreshRequested) {
                ToastUtil.showShort("刷新成功")
            }
            bindDetail(bean)
        }
    }

    override fun loadData() {
        if (LocationAccess.isAvailable()) {
            // When getLocationInfo() is null, both coordinates fall back to 0.0 while the city
            // code is still taken from LocationHolder.
            mViewModel.getSunMoonData(
                LocationHolder.instance.getLocationInfo()?.latitude ?: 0.0,
                LocationHolder.instance.getLocationInfo()?.longitude ?: 0.0,
                LocationHolder.instance.getCityCode()
            )
        } else {
            //默认北京
            mViewModel.getSunMoonData(39.904207, 116.407552, "010")
        }
    }

    /**
     * Unlike the moon screen, this shows the min wind speed and min temperature; null wind or
     * temperature leaves those labels with null text.
     */
    private fun bindDetail(bean: DailyDetailBean) {
        mDataBinding.tvWindMin.text = bean.wind?.minSpeed
        mDataBinding.tvTempMin.text = bean.temperature?.min
        mDataBinding.tvSunRise.text = sunRise
        mDataBinding.tvSunDown.text = sunDown
        mDataBinding.tvHumidity.text = bean.humidity
        mDataBinding.tvPressure.text = bean.pressure
        mDataBinding.tvMaxVisibility.text = bean.maxVisibility
        mDataBinding.tvMinVisibility.text = bean.minVisibility
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
