/*
 * Shows a fixed detail page for one constellation. initVar takes a ConstellationAnalysisData from
 * the launching intent, and initView copies its fields into the header images and text views. No
 * view model data is observed, so the page only renders what it was given.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.annotation.SuppressLint
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ConstellationAnalysisData
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityConstellationDetailsBinding
import com.hkcalendar.fytime.R

@SuppressLint("SetTextI18n")
class ConstellationAnalysisDetailsActivity : AdBaseActivity<BaseViewModel<*>, ActivityConstellationDetailsBinding>() {

    companion object{
    }

    override fun isAdEnabled(): Boolean = false

    override fun shouldShowFinishAd(): Boolean = true
    private var analysisData: ConstellationAnalysisData? = null

    override fun getLayoutId(): Int = R.layout.activity_constellation_details


    override fun initDataObserver() {

    }

    override fun initVar() {
        super.initVar()
        // The data must arrive as a Serializable extra under the exact key
        // "trafficRestriction_data".
        analysisData = intent.getSerializableExtra("trafficRestriction_data") as ConstellationAnalysisData
    }

    /**
     * Gives the base activity the status bar placeholder view as its splash container.
     */
    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.tvTitle.text = analysisData?.name
        // When the data or its icon field is null, the first constellation's top and bottom images
        // are used as defaults.
        mDataBinding.ivTopCover.setImageResource(analysisData?.iconTop?: R.drawable.icon_constellation_top_1)
        mDataBinding.ivBottomCover.setImageResource(analysisData?.iconBottom?: R.drawable.icon_constellation_bottom_1)
        mDataBinding.tvConstellationName.text = "${analysisData?.name}(${analysisData?.nameAlias})"
        mDataBinding.tvConstellationDate.text = analysisData?.date
        mDataBinding.tvConstellationCharacter.text = analysisData?.character
        mDataBinding.tvConstellationLove.text = analysisData?.love
        mDataBinding.tvConstellationWork.text = analysisData?.work
    }
}
