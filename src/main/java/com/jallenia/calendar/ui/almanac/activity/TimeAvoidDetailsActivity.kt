/*
 * Shows a list of TimeAvoidData for one date. initData reads the "isCurr" and "ymd" extras. If no
 * date is given, it uses today's solar date. It then gets the list from LunarDateConverter and
 * puts it into a TimeAvoidDetailsAdapter. The back and share buttons and the onResume date update
 * work like those on the taboo screen.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityTimeAvoidDetailsBinding
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.adapter.TimeAvoidDetailsAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.LunarViewModel
import com.hkcalendar.fytime.R

import unnamed.AppInfoProvider
import unnamed.FeatureFlags
import unnamed.LunarCalendar
import unnamed.LunarDateConverter
import unnamed.ShareHelper

/**
 * 时辰宜忌详情页
 */
class TimeAvoidDetailsActivity : AdBaseActivity<LunarViewModel, ActivityTimeAvoidDetailsBinding>() {

    override fun isAdEnabled(): Boolean {
        return false
    }

    /**
     * Returns true here while isAdEnabled returns false.
     */
    override fun shouldShowFinishAd(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_time_avoid_details
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        initData()
        initListener()
    }

    /**
     * 初始化监听回调
     */
    private fun initListener() {

        FeatureFlags.setupShare(mDataBinding.ivShare)

        // 返回事件
        mDataBinding.ivBack.setOnClickListener {
            // Goes through onBackPressed rather than calling finish directly, so any back handling
            // in the activity chain runs first.
            onBackPressed()
        }

        // 分享
        mDataBinding.ivShare.setOnClickListener {
            ShareHelper.captureAndShare(mDataBinding.root)
            // 跳转界面
            startActivity(
                Intent(
                    getBaseActivity(),
                    ShareActivity::class.java
                )
            )
        }
    }

    /**
     * 初始化列表数据
     */
    fun initData() {
        // A missing extra defaults to true.
        val isCurr = intent.getBooleanExtra("isCurr", true)
        // A null extra becomes empty, so the single isEmpty check below covers both a missing and
        // a blank date.
        var ymd = intent.getStringExtra("ymd") ?: ""

        if (ymd.isEmpty()){
            // With no date supplied, today's solar date is used, formatted by toYmd.
            ymd = LunarCalendar().solar.toYmd()
        }

        val data: List<TimeAvoidData> = LunarDateConverter.getTimeAvoidList(isCurr, ymd)
        mDataBinding.recycleAvoidDetails.layoutManager = LinearLayoutManager(this)

        // The adapter starts with null data and is filled by setList once it is attached to the
        // RecyclerView.
        val adapter = TimeAvoidDetailsAdapter(R.layout.item_time_avoid_details, null)
        mDataBinding.recycleAvoidDetails.adapter = adapter

        adapter.setList(data)
    }

    override fun onResume() {
        super.onResume()

        if (ReSplashHelper.isReSplash()){
            return
        }
        lastResumeDate = AppInfoProvider.currentDate()
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
