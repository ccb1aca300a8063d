/*
 * Shows upcoming festivals in a vertical list. loadData asks the view model for them, and the
 * observer hands each emitted list to the adapter. The observer uses solarTermsAdapter, a lateinit
 * field assigned in initView, so an emission that arrived before initView would throw.
 */
package com.jallenia.calendar.ui.home.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivitySolarTermsBinding
import com.jallenia.calendar.ui.home.adapter.SolarTermsAdapter
import com.jallenia.calendar.ui.home.viewmdoel.SolarTermsActivityViewModel
import com.hkcalendar.fytime.R

/**
 * 节气
 */

class SolarTermsActivity : AdBaseActivity<SolarTermsActivityViewModel, ActivitySolarTermsBinding>() {

    private lateinit var solarTermsAdapter: SolarTermsAdapter

    /**
     * Always true for this screen; what it triggers is decided by the base activity.
     */
    override fun shouldPreloadAd(): Boolean {
        return true
    }

    private fun initListener() {
        mDataBinding.run {
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_solar_terms

    override fun initDataObserver() {
        with(mViewModel) {
            upcomingFestivals.observe(this@SolarTermsActivity) {
                // Each emission replaces the whole list shown.
                solarTermsAdapter.setList(it)
            }
        }
    }

    override fun loadData() {
        mViewModel.loadUpcomingFestivals()
    }

    override fun initView() {
        mDataBinding.run {
            ivBack.setOnClickListener { finish() }
            // Uses the default vertical orientation of LinearLayoutManager.
            rvSolarTerms.layoutManager = LinearLayoutManager(getBaseActivity())
            solarTermsAdapter = SolarTermsAdapter()
            rvSolarTerms.adapter = solarTermsAdapter
        }
        initListener()
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

}
