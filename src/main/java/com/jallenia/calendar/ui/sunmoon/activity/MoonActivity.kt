/*
 * Shows moon details for one place: the rise and set times, phase name and address come from
 * intent extras, while wind, temperature, humidity, pressure and visibility come from the view
 * model's dailyDetail LiveData. loadData asks the view model for data using the current location,
 * or fixed Beijing coordinates when location is not available, and the observer binds each bean it
 * receives. The refresh button runs loadData again, after an interstitial ad is dismissed when the
 * ad icon is enabled, and sets a flag so that results show a success toast.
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
import com.jallenia.calendar.databinding.ActivityMoonBinding
import com.jallenia.calendar.ui.sunmoon.viewmodel.MoonActivityViewModel
import com.hkcalendar.fytime.R

import unnamed.LocationAccess
import unnamed.LocationHolder

class MoonActivity: AdBaseActivity<MoonActivityViewModel,ActivityMoonBinding>() {

    companion object{
        private const val ARGUMENT_ADDRESS = "ARGUMENT_ADDRESS"
        private const val ARGUMENT_MOON_RISE = "ARGUMENT_MOON_RISE"
        private const val ARGUMENT_MOON_DOWN = "ARGUMENT_MOON_DOWN"
        private const val ARGUMENT_PHASE_NAME = "ARGUMENT_PHASE_NAME"
    }

    /**
     * Set only by the refresh button and never cleared, so once a refresh has run, every later
     * dailyDetail emission also shows the toast.
     */
    private var refreshRequested = false

    private var address = ""//地址
    private var moonRise = ""
    private var moonDown = ""
    private var phaseName = ""


    override fun getLayoutId(): Int =R.layout.activity_moon

    override fun initView() {
        // The fallback only covers a missing extra; an empty string passes through here and is
        // handled by the check below.
        address=intent.getStringExtra(ARGUMENT_ADDRESS) ?: "北京市"
        moonRise = intent.getStringExtra(ARGUMENT_MOON_RISE) ?:""
        moonDown = intent.getStringExtra(ARGUMENT_MOON_DOWN) ?:""
        phaseName = intent.getStringExtra(ARGUMENT_PHASE_NAME) ?:""
        // Example: an extra of "" gives address "", so the label still shows the default city.
        if(address.isEmpty()){
            mDataBinding.tvAddress.text = "北京市"
        }else{
            mDataBinding.tvAddress.text = address
        }
        // The same flag decides whether the refresh button shows an ad first.
        if(ProjectConfig.config.isShowAdIcon){
            mDataBinding.imgPlayer.setVisibility()
        }else{
            mDataBinding.imgPlayer.setGone()
        }
        initListener()
    }

    private fun initListener() {
        mDataBinding.btnBack.setOnClickListener {
            finish()
        }
        mDataBinding.btnRefresh.setOnClickListener {
            if(ProjectConfig.config.isShowAdIcon){
                // Loading is deferred to the ad's dismiss callback, so the refresh happens only
                // once the ad closes.
                AdStarter.InterstitialDefault2(this,onDismiss = {
                    refreshRequested = true
                    loadData()
                })
            }else{
                refreshRequested = true
                loadData()
            }

        }
    }

    override fun initDataObserver() {
        mViewModel.dailyDetail.observe(this) { bean ->
            if (refreshRequested) {
                ToastUtil.showShort("刷新成功")
            }
            bindDetail(bean)
        }
    }

    override fun loadData() {
        if(LocationAccess.isAvailable()){
            // If location is available but getLocationInfo() returns null, the request goes out
            // with 0.0, 0.0 while the city code still comes from LocationHolder.
            mViewModel.getSunMoonData(
                LocationHolder.instance.getLocationInfo()?.latitude ?: 0.0,
                LocationHolder.instance.getLocationInfo()?.longitude ?: 0.0,
                LocationHolder.instance.getCityCode()
            )
        }else{
            //默认北京
            mViewModel.getSunMoonData(39.904207,116.407552,"010")
        }
    }

    /**
     * The moon fields are repeated from the intent extras on each emission, and only the max wind
     * and max temperature readings are shown; nullable wind or temperature leaves those labels
     * with null text.
     */
    private fun bindDetail(bean: DailyDetailBean) {
        mDataBinding.tvPhaseName.text = phaseName
        mDataBinding.tvWindMax.text = bean.wind?.maxSpeed
        mDataBinding.tvTempMax.text = bean.temperature?.max
        mDataBinding.tvMoonRise.text = moonRise
        mDataBinding.tvMoonDown.text = moonDown
        mDataBinding.tvHumidity.text = bean.humidity
        mDataBinding.tvPressure.text = bean.pressure
        mDataBinding.tvMaxVisibility.text = bean.maxVisibility
        mDataBinding.tvMinVisibility.text = bean.minVisibility
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
