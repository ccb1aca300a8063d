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
        // The extra must be present and be a ConstellationAnalysisData; a missing or other value
        // makes this cast throw.
        analysisData = intent.getSerializableExtra("trafficRestriction_data") as ConstellationAnalysisData
    }

    override fun getSplashContainer(): View {
        return mDataBinding.vStatusBar
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.tvName.text = analysisData?.name
        // If the data has no icon, the first constellation's drawables are used.
        mDataBinding.ivTop.setImageResource(analysisData?.iconTop?: R.drawable.icon_constellation_top_1)
        mDataBinding.ivBottom.setImageResource(analysisData?.iconBottom?: R.drawable.icon_constellation_bottom_1)
        // A null name or alias is printed as the text "null" by the string template.
        mDataBinding.tvFullName.text = "${analysisData?.name}(${analysisData?.nameAlias})"
        mDataBinding.tvDate.text = analysisData?.date
        mDataBinding.tvCharacter.text = analysisData?.character
        mDataBinding.tvLove.text = analysisData?.love
        mDataBinding.tvWork.text = analysisData?.work
    }
}
