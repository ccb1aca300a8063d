/*
 * Shows the result of an auspicious-day search. initView reads the search parameters from the
 * launching intent, fills the header with the start and end dates and their lunar day names, and
 * creates the list adapter. loadData formats the dates and passes every parameter to the view
 * model. initDataObserver then receives the yiJiDetail result and shows either the day list or the
 * empty layout. listAdapter is lateinit and is only assigned in initView, so initView has to run
 * before the first result is delivered.
 */
package com.jallenia.calendar.ui.auspicious.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityChooseAuspiciousListBinding
import com.jallenia.calendar.ui.auspicious.adapter.ChooseAuspiciousListAdapter
import com.jallenia.calendar.ui.auspicious.viewmodel.ChooseAuspiciousListActivityViewModel
import com.hkcalendar.fytime.R
import java.util.Date
import unnamed.DateFormatUtil
import unnamed.LunarCalendar
import unnamed.LunarSettings

/**
 * 选择吉日列表界面
 */
class ChooseAuspiciousListActivity :
    AdBaseActivity<ChooseAuspiciousListActivityViewModel, ActivityChooseAuspiciousListBinding>() {

    private var startDate: Date? = null
    private var endDate: Date? = null
    private var onlyShowWeekend: Boolean = false

    private lateinit var listAdapter: ChooseAuspiciousListAdapter
    /**
     * Defaults to 1 when the intent has no ARGUMENT_SEARCH_TYPE extra; it is passed unchanged to
     * the view model.
     */
    private var searchType:Int = 1
    private var keyword:String = ""
    /**
     * Only used for the header text; it is not part of the query sent in loadData.
     */
    private var shouldAvoid:String = ""

    companion object {}

    override fun initDataObserver() {
        // The total day count is always written, even when the list is empty; an empty listYiJi
        // swaps the list for layoutEmpty and leaves the adapter's old items in place.
        mViewModel.yiJiDetail.observe(this) { yiJiDetailBean ->
            mDataBinding.tvTotalDayNum.text = "${yiJiDetailBean.totalDayNum}"
            if (yiJiDetailBean.listYiJi.isEmpty()) {
                mDataBinding.layoutEmpty.setVisibility()
                mDataBinding.recyclerView.setGone()
            } else {
                mDataBinding.layoutEmpty.setGone()
                mDataBinding.recyclerView.setVisibility()
                listAdapter.setList(yiJiDetailBean.listYiJi)
            }
        }
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_auspicious_list
    }

    override fun initView() {
        // The string extras fall back to an empty string and the weekend flag to false.
        startDate = intent?.getSerializableExtra("ARGUMENT_SEARCH_START_DATE") as Date
        endDate = intent?.getSerializableExtra("ARGUMENT_SEARCH_END_DATE") as Date
        keyword = intent?.getStringExtra("ARGUMENT_SEARCH_KEYWORD")?:""
        searchType = intent?.getIntExtra("ARGUMENT_SEARCH_TYPE", 1)?: 1
        onlyShowWeekend = intent?.getBooleanExtra("ARGUMENT_SEARCH_ONLY_SHOW_WEEKEND", false)?: false
        shouldAvoid = intent?.getStringExtra("ARGUMENT_SHOULD_AVOID")?:""
        // For example, a shouldAvoid value of 嫁娶 renders as 符合【嫁娶】共, followed by the count from
        // the observer.
        mDataBinding.tvShouldAvoid.text = "符合【$shouldAvoid】共"
        startDate?.let {
            val lunarDate = LunarCalendar(it)
            var isValid = true
            if (lunarDate.year - 1 <= 0) {
                isValid = false
            }
            if (lunarDate.month - 1 <= 0) {
                isValid = false
            }
            // Only the lunar day decides whether the start lunar label is written; when the day is
            // not positive, the label keeps whatever text the layout gave it.
            val hasLunarDay = lunarDate.day > 0
            if (!hasLunarDay) {
                isValid = false
            }
            if (isValid) {
                lunarDate.solar.day
                LunarSettings.getLunarYearName(lunarDate.year - 1)
                LunarSettings.getLunarMonthName(lunarDate.month - 1)
                LunarSettings.getLunarDayName(lunarDate.day)
            }
            mDataBinding.tvStartDate.text = DateFormatUtil.formatDate(it)
            if (hasLunarDay) {
                val lunarDay = LunarSettings.getLunarDayName(lunarDate.day)
                mDataBinding.tvStartLunarDay.text = lunarDay
            }
        }
        // The end date checks only the lunar day, unlike the start date's year and month checks.
        endDate?.let {
            val lunarDate = LunarCalendar(it)
            var isValid = true
            if (lunarDate.day <= 0) {
                isValid = false
            }
            mDataBinding.tvEndDate.text = DateFormatUtil.formatDate(it)
            if (isValid) {
                val lunarDay = LunarSettings.getLunarDayName(lunarDate.day)
                mDataBinding.tvEndLunarDay.text = lunarDay
            }
        }
        //初始化吉事列表
        mDataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(getBaseActivity())
            // This is the only place listAdapter is assigned, and the observer depends on it.
            listAdapter = ChooseAuspiciousListAdapter()
            adapter = listAdapter
        }
        initListener()
    }

    private fun initListener() {
        mDataBinding.ivBack.setOnClickListener {
            // 关闭界面
            finish()
        }
    }

    override fun loadData() {
        // A missing date, or a null result from formatDate, becomes an empty string, so the view
        // model always receives non-null date strings.
        val startD = if(startDate == null) "" else DateFormatUtil.formatDate(startDate!!) ?: ""
        val endD = if(endDate == null) "" else DateFormatUtil.formatDate(endDate!!) ?: ""
        mViewModel.doGetYiJiData(keyword, searchType, startD, endD, onlyShowWeekend)
    }

}
