/*
 * Shows a traffic restriction result taken from the launching intent: the city, one text row per
 * dated limit, then the region, penalty and remarks. No observers are registered.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityRestrictionRulesBinding
import com.hkcalendar.fytime.R
import unnamed.DateFormatUtil

/**
 * 限行规则页面：限行城市每天的限行尾号、限行区域、处罚与说明
 */
class RestrictionRulesActivity : AdBaseActivity<BaseViewModel<*>, ActivityRestrictionRulesBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_restriction_rules

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun initDataObserver() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { finish() }
        mDataBinding.tvTitle.text = "限行规则"
        // A missing extra, or one of another type, ends initView here, after the back button and
        // title have already been set.
        val data = intent.getSerializableExtra("trafficRestriction_data") as? TrafficRestrictionResult ?: return
        mDataBinding.tvCity.text = data.city
        // Old rows are removed first, so calling initView again does not stack duplicate rows.
        mDataBinding.llLimits.removeAllViews()
        data.limits.forEach { limit ->
            val row = AppCompatTextView(this)
            // setPadding takes pixels, so these values of 8 are not scaled by screen density.
            row.setPadding(0, 8, 0, 8)
            row.setTextColor(mDataBinding.tvCity.currentTextColor)
            row.textSize = 15f
            // An empty plate list prints 不限行. Otherwise the plates are joined with spaces, so 1
            // and 6 become "1 6".
            val plates = if (limit.plates.isEmpty()) "不限行" else limit.plates.joinToString(" ")
            row.text = DateFormatUtil.format(DateFormatUtil.parse(limit.date)) + "  " + plates
            mDataBinding.llLimits.addView(row)
        }
        mDataBinding.tvRegion.text = "限行区域：" + data.region
        mDataBinding.tvPenalty.text = "处罚规定：" + data.penalty
        mDataBinding.tvRemarks.text = "限行说明：" + data.remarks
    }
}
