/*
 * Lists weather warnings for a location. loadData reads the code and coordinates from the intent
 * and asks the view model only when all of them are usable. The warningLiveData observer passes
 * each result to updateWarnings, which fills the vertical list. onResume updates the inherited
 * lastResumeDate unless a re-splash is in progress.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityWeatherWarningBinding
import com.jallenia.calendar.ui.weatherdetail.adapter.WeatherWarningAdapter
import com.jallenia.calendar.ui.weatherdetail.viewmodel.WeatherWarningViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hkcalendar.fytime.R

import unnamed.AppInfoProvider

class WeatherWarningActivity : AdBaseActivity<WeatherWarningViewModel,ActivityWeatherWarningBinding>() {
    
    /**
     * Assigned in setupRecyclerView from initView; updateWarnings needs it set, or reading it
     * throws.
     */
    private lateinit var mWarningAdapter: WeatherWarningAdapter
    override fun getLayoutId() = R.layout.activity_weather_warning

    override fun initDataObserver() {
        // 观察预警数据变化
        mViewModel.warningLiveData.observe(this) { warnings ->
            updateWarnings(warnings)
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
            
        setupRecyclerView()
        
        // The warning image serves as the back control and closes the screen.
        mDataBinding.warningImage.setOnClickListener { 
            onBackClick(it)
        }
    }

    override fun loadData() {
        // 从intent中获取参数
        val code = intent.getIntExtra("code", 0)
        val lon = intent.getStringExtra("lon")
        val lat = intent.getStringExtra("lat")
        
        // 如果参数有效，请求预警数据
        if (code > 0 && lon != null && lat != null) {
            mViewModel.getWeatherWarning(code.toString(), lon, lat)
        }
    }
    
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mDataBinding.warningList.layoutManager = layoutManager

        // The adapter starts with null data and gets its rows only through setList.
        mWarningAdapter = WeatherWarningAdapter(R.layout.item_weather_warning, null)
        mDataBinding.warningList.adapter = mWarningAdapter
    }
    
    private fun updateWarnings(warningBean: WeatherWarningBean?) {
        // A null or empty result leaves any earlier rows on screen rather than clearing them.
        if (warningBean != null && warningBean.list.size > 0) {
            mWarningAdapter.setList(warningBean.list)
            mWarningAdapter.notifyDataSetChanged()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
    
    override fun shouldPreloadAd()=true

    override fun onResume() {
        super.onResume()
        // Same rule as the detail screen, but the day string comes from AppInfoProvider.
        if (ReSplashHelper.isReSplash()){
            return
        }else{
            lastResumeDate = AppInfoProvider.currentDayString()
        }
    }
}
