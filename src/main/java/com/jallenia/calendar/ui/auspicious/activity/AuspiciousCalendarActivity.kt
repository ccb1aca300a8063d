/*
 * Shows a month calendar with holiday marks and a header of year, month and day for the chosen
 * date. loadData asks the view model for year and month data, and initDataObserver only caches
 * what its LiveData delivers in chooseYears and selectedMonth. The header starts at today's date
 * and is refreshed by the calendar's change listener. The year-month popup can open only after the
 * year list has arrived. A pick in the popup moves the selected mark to the new month bean and
 * jumps the calendar to that date.
 */
package com.jallenia.calendar.ui.auspicious.activity

import android.view.View
import com.jallenia.base.data.bean.ChooseMonthBean
import com.jallenia.base.data.bean.ChooseYearBean
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityAuspiciousCalendarBinding
import com.jallenia.calendar.ui.auspicious.popup.DialogChooseYearMonth
import com.jallenia.calendar.ui.auspicious.viewmodel.AuspiciousCalendarActivityViewModel
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import com.necer.calendar.NCalendar
import unnamed.AppInfoProvider
import unnamed.DimenUtil
import unnamed.HolidayCalendarAdapter
import unnamed.LunarCalendar
import com.lxj.xpopup.XPopup
import java.util.Date

/**
 * 选择吉日 - 日历选择
 */
class AuspiciousCalendarActivity : AdBaseActivity<AuspiciousCalendarActivityViewModel, ActivityAuspiciousCalendarBinding>() {
    /**
     * Stays null until yearListLiveData emits, and while it is null a tap on the date picker does
     * nothing.
     */
    internal var chooseYears: ArrayList<ChooseYearBean>? = null
    /**
     * Can be set by currentMonthLiveData or by a pick in the popup, and the popup callback clears
     * isSelected on the bean it replaces.
     */
    internal var selectedMonth: ChooseMonthBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_auspicious_calendar
    }

    override fun loadData() {
        // 加载年份月份数据
        mViewModel.loadYearMonthData()
    }

    override fun initView() {
        // Fills the header before the calendar reports any date change.
        updateDateDisplay(Date())

        val sharedPreferences =
            CacheUtil.getSharedPreferences("holiday")
        // The cached "holiday" JSON is parsed and passed to the adapter as it is, without a null
        // check here.
        val holiday = Gson().fromJson(sharedPreferences, YearByHoliday::class.java)

        val calendar: NCalendar = mDataBinding.nCalendar
        calendar.setCalendarAdapter(HolidayCalendarAdapter(holiday))
        calendar.setOnCalendarChangedListener { _, _, _, localDate, _ ->
            // 未选中日期时不更新显示
            localDate?.let {
                // The calendar's date goes through its string form so that AppInfoProvider can
                // turn it into a Date for the header.
                val date = AppInfoProvider.parseDate(it.toString())
                updateDateDisplay(date)
            }
        }
        initListener()
    }

    override fun initDataObserver() {
        mViewModel.let{
            // These observers only store the values and do not refresh any view.
            it.yearListLiveData.observe(this) { years ->
                this.chooseYears = years
            }
            it.currentMonthLiveData.observe(this) { month ->
                this.selectedMonth = month
            }
        }
    }

    /**
     * 显示选择年月弹窗
     */
    private fun showYearMonthDialog() {
        chooseYears?.let { years ->
            val dialog = DialogChooseYearMonth(this@AuspiciousCalendarActivity)
            dialog.setData(years)
            dialog.setListener(object : DialogChooseYearMonth.OnDateChosenListener {
                override fun onDateChosen(date: Date, chooseMonthBean: ChooseMonthBean) {
                    // 先把之前的取消选中
                    if (selectedMonth != null && selectedMonth !== chooseMonthBean) {
                        selectedMonth?.isSelected = false
                    }
                    // 再设置这次点击的选中
                    selectedMonth = chooseMonthBean
                    selectedMonth?.isSelected = true

                    // jumpDate takes a string, so the chosen Date is formatted before the jump.
                    val dateStr = AppInfoProvider.formatDate(date)
                    // 处理选择的日期
                    mDataBinding.nCalendar.jumpDate(dateStr)
                }
            })
            // The popup is anchored to llChooseDate and shifted down by 11dp. Because it is
            // destroyed on dismiss, each tap builds a new DialogChooseYearMonth.
            XPopup.Builder(this@AuspiciousCalendarActivity)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .isDarkTheme(true)
                .atView(mDataBinding.llChooseDate)
                .offsetY(DimenUtil.dp(11))
                .asCustom(dialog)
                .show()
        }
    }


    /**
     * The status bar view serves as the container the ad base class asks for.
     */
    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    private fun onBackClick(view: View) {
        finish()
    }
    private fun onPickerClick(view: View) {
        showYearMonthDialog()
    }
    /**
     * Close does the same thing as back and finishes the activity.
     */
    private fun onCloseClick(view: View) {
        finish()
    }

    private fun initListener() {
        mDataBinding.let{viewBinding->
            viewBinding.ivBack.setOnClickListener {
                onBackClick(it)
            }
            viewBinding.llChooseDate.setOnClickListener {
                onPickerClick(it)
            }
            viewBinding.ivClose.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    /**
     * Each field of the converted date is shown as its number, and month and day get suffixes; for
     * example, month 3 and day 5 become "3月" and "5日".
     */
    private fun updateDateDisplay(date: Date) {
        mDataBinding.run {
            val chineseDate = LunarCalendar.fromDate(date)
            tvYear.text = chineseDate.year.toString()
            tvMonth.text = chineseDate.month.toString() + "月"
            tvDay.text = chineseDate.day.toString() + "日"
        }
    }
}
