/*
 * Shows the detail screen for one life index of a location, such as airing or umbrella. initVar
 * reads the location code, coordinates, index type and a temperature string from the intent.
 * loadData then asks the view model for the index detail. The observer registered in
 * initDataObserver stores each result and calls bindData to fill the views. Non-members also get a
 * feed ad in flAd, and onResume records the resume date unless ReSplashHelper reports a re-splash.
 */
package com.jallenia.calendar.ui.weatherdetail

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.base.AdStarter
import com.jallenia.calendar.databinding.ActivityLifeDetailBinding
import com.jallenia.calendar.ui.weatherdetail.adapter.LifeItemAdapter
import com.jallenia.calendar.ui.weatherdetail.viewmodel.LifeDetailViewModel
import com.hkcalendar.fytime.R
import unnamed.AppInfoProvider
import unnamed.WeatherHelper

/**
 * 生活指数
 */
class LifeDetailActivity : AdBaseActivity<LifeDetailViewModel, ActivityLifeDetailBinding>() {


    private var lifeAdapter: LifeItemAdapter? = null

    private var lifeBean: LifeIndexDetailBean? = null

    /**
     * Defaults to empty so that bindData falls back to the bean's cityName in the title.
     */
    private var areaName = ""
    /**
     * Unlike areaName, these use toString() on a nullable extra, so a missing extra becomes the
     * text "null" rather than an empty string.
     */
    private var code: String = ""
    private var lon: String = ""
    private var lat: String = ""
    private var lifeIndexType: String = ""
    /**
     * Shown as-is in tvTemperature, and never replaced by anything from the fetched bean.
     */
    private var tem: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_life_detail
    }

    override fun initDataObserver() {
        mViewModel.lifeIndexDetail
            .observe(this) {
                // Each emission replaces the stored bean and rebinds every view, including
                // building a fresh adapter.
                lifeBean = it

                bindData()
            }
    }

    override fun initVar() {
        areaName = intent.getStringExtra("areaName") ?: ""
        code = intent.getStringExtra("code").toString()
        lon = intent.getStringExtra("lon").toString()
        lat = intent.getStringExtra("lat").toString()
        lifeIndexType = intent.getStringExtra("lifeIndexType").toString()
        tem = intent.getStringExtra("tem").toString()
    }

    override fun initView() {

        // The ad container is shown and filled only for non-members; for members it is hidden.
        if (ProjectConfig.config.isNotMember()) {
            mDataBinding.flAd.visibility = View.VISIBLE
            adStartFeed(mDataBinding.flAd)
        }else{
            mDataBinding.flAd.visibility = View.GONE
        }
        mDataBinding.ivBack.setOnClickListener { onBackClick(it) }
    }

    override fun loadData() {
        // Passes the values read in initVar, so initVar must already have run for the request to
        // carry real parameters.
        mViewModel.fetchLifeIndexDetail(code, lon, lat, lifeIndexType)
    }


    @SuppressLint("SetTextI18n")
    private fun bindData() {
        // With a null bean nothing is bound and the views keep their previous contents.
        lifeBean?.apply {
            //简介
            mDataBinding.tvBrief.text = this.brief
            //详情
            mDataBinding.tvDetail.text = this.detail
            //标题
            mDataBinding.tvTitle.text = this.title
            // 小贴士
            mDataBinding.tvTips.text = this.tips
            // 温度
            mDataBinding.tvTemperature.text = tem


            // The weather block, with its descriptions, temperatures and icons, is shown only when
            // showYtWeather equals 1; any other value hides it.
            if (showYtWeather == 1) {
                mDataBinding.weatherContainer.visibility = View.VISIBLE
                mDataBinding.tvYDes.text = ySkyconDesc
                mDataBinding.tvYTemp.text = yTemp
                mDataBinding.tvTDes.text = tSkyconDesc
                mDataBinding.tvTTemp.text = tTemp
                // 天气图
                WeatherHelper.setStatusIcon(mDataBinding.ivYDes, ySkycon)
                WeatherHelper.setStatusIcon(mDataBinding.ivTDes, tSkycon)
            } else {
                mDataBinding.weatherContainer.visibility = View.GONE
            }


            lifeAdapter = LifeItemAdapter(R.layout.item_life, indexList)

            // The column count follows the list size: 4 items give a 2-by-2 grid, 1 item gives a
            // single column, and any other size (2, 3 or 6, for example) uses 3 columns.
            if (indexList.size == 4) {

                mDataBinding.rvLife.layoutManager = GridLayoutManager(this@LifeDetailActivity, 2)
            } else if (indexList.size == 1) {

                mDataBinding.rvLife.layoutManager = GridLayoutManager(this@LifeDetailActivity, 1)
            } else {

                mDataBinding.rvLife.layoutManager = GridLayoutManager(this@LifeDetailActivity, 3)
            }

            mDataBinding.rvLife.adapter = lifeAdapter

            var titleName = ""
            // The icon and label come from the intent's type, not the bean. An unmatched type
            // leaves the icon unchanged and titleName empty, so the title reads like "<area>今天指数".
            when (lifeIndexType) {
                "airing" -> {
                    mDataBinding.ivLifeIcon.setImageResource(R.drawable.icon_life_airing)
                    titleName = "晾晒"
                }

                "umbrella" -> {
                    mDataBinding.ivLifeIcon.setImageResource(R.drawable.icon_life_umbrella)
                    titleName = "带伞"
                }

                "travel" -> {
                    mDataBinding.ivLifeIcon.setImageResource(R.drawable.icon_life_travel)
                    titleName = "旅游"
                }

                "fishing" -> {
                    mDataBinding.ivLifeIcon.setImageResource(R.drawable.icon_life_fishing)
                    titleName = "钓鱼"
                }

                "dressing" -> {
                    mDataBinding.ivLifeIcon.setImageResource(R.drawable.icon_life_dressing)
                    // Only the dressing case also sets the same drawable as the view's background.
                    mDataBinding.ivLifeIcon.setBackgroundResource(R.drawable.icon_life_dressing)
                    titleName = "穿衣"
                }

                "uv" -> {
                    mDataBinding.ivLifeIcon.setImageResource(R.drawable.icon_life_uv)
                    titleName = "紫外线"
                }

                "flu" -> {
                    mDataBinding.ivLifeIcon.setImageResource(R.drawable.icon_life_flu)
                    titleName = "感冒"
                }

                "morningSport" -> {
                    mDataBinding.ivLifeIcon.setImageResource(R.drawable.icon_life_morning_sport)
                    titleName = "晨练"
                }
            }

            // Uses the intent's area name when it is non-empty and otherwise the bean's cityName,
            // then appends 今天, the label and 指数, e.g. "<city>今天带伞指数" for umbrella.
            mDataBinding.tvLifeTitle.text =
                "${
                    if (areaName.isNotEmpty()) {
                        areaName
                    } else {
                        this.cityName
                    }
                }今天${titleName}指数"


        }
    }

    /**
     * Answers true unconditionally to the base activity's preload query.
     */
    override fun shouldPreloadAd(): Boolean {
        return true
    }

    private fun onBackClick(view: View) {
        finish()
    }


    override fun onResume() {
        super.onResume()

        // During a re-splash it returns early, so lastResumeDate keeps its earlier value.
        if (ReSplashHelper.isReSplash()) {
            return
        }
        // Stamps the inherited lastResumeDate with the current date on every ordinary resume.
        lastResumeDate = AppInfoProvider.getCurrentDate()

    }


}
