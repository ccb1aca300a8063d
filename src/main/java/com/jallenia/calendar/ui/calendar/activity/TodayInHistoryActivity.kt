/*
 * Shows "today in history" entries for one month and day, which the user changes by stepping a day
 * back or forward, picking a date or jumping back to today. initVar works out how many days the
 * date passed in the intent lies from the current date, and loadData uses that to either reset to
 * today or shift by the offset. Each date change moves the shared calendar field, rewrites the
 * label, toggles the back-to-today icon and asks the view model for that month and day. The
 * observer then fills the adapter. shiftDate uses mPicker, so loadData must run after initView.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.util.TimeUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityTodayInHistoryBinding
import com.jallenia.calendar.ui.almanac.adapter.TodayInHistoryAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.AlmannacHomeViewModel
import com.hkcalendar.fytime.R
import java.util.Calendar
import unnamed.AppInfoProvider
import unnamed.Analytics
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

class TodayInHistoryActivity : AdBaseActivity<AlmannacHomeViewModel,ActivityTodayInHistoryBinding>() {

    /**
     * Both lateinit fields are assigned in initView, so nothing may touch them before it runs.
     */
    lateinit var mTodayInHistoryAdapter: TodayInHistoryAdapter
    lateinit var mPicker: TimePickerView
    /**
     * The date currently on screen, changed in place by every navigation method and by the picker
     * callback.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * Set by initVar; they stay true and 0 when the requested date is today or no date was passed.
     */
    private var isCurrentDay: Boolean = true
    private var dayOffset: Int = 0

    /**
     * Fixed reference for "today", only read in this class; each today check compares against it.
     */
    private var todayCalendar: Calendar = Calendar.getInstance()

    override fun shouldPreloadAd(): Boolean {
        return true
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun getLayoutId(): Int {
        return R.layout.activity_today_in_history
    }

    override fun isAdEnabled(): Boolean = false

    override
    fun initDataObserver() {
        // Each load replaces the whole list and scrolls to the top, so a new day never opens
        // mid-list.
        mViewModel.todayInHistory.observe(this){
            mTodayInHistoryAdapter.setList(it)
            mDataBinding.rvHistory.scrollToPosition(0)
        }
    }

    override fun initVar() {
        val date = AppInfoProvider.getCurrentDate()
        // Both dates are parsed with the same pattern and reduced to whole seconds so their
        // difference can be split into days.
        val today = TimeUtil.string2Millis(date, "yyyy-MM-dd") / 1000
        // Without the extra the selected date equals today and the difference is 0.
        val calendarSelectDate = intent.getStringExtra("calendarSelectDate") ?: date
        val selected = TimeUtil.string2Millis(calendarSelectDate, "yyyy-MM-dd") / 1000
        // Division truncates, e.g. a selected date 172800 seconds after today gives 2 and one
        // 86400 seconds before gives -1.
        val daysDifference = ((selected - today) / 86400).toInt() // 86400 = 24 * 60 * 60

        if (daysDifference != 0) {
            isCurrentDay = false
            dayOffset = daysDifference
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        Analytics.onEvent("today_history_activity")
        mDataBinding.rvHistory.layoutManager = LinearLayoutManager(this)
        mTodayInHistoryAdapter = TodayInHistoryAdapter(R.layout.history_item, null)
        mDataBinding.rvHistory.adapter = mTodayInHistoryAdapter

        //日历中日期选择
        mPicker = TimePickerBuilder(this) { date, _ ->
                calendar.time = date
                // Picker callback: the chosen date replaces calendar's time and the same refresh
                // as the day buttons follows. The builder shows only the month and day columns and
                // starts from calendar's value at build time.
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val year = calendar.get(Calendar.YEAR)

                val currentMonth = todayCalendar.get(Calendar.MONTH) + 1
                val currentDay = todayCalendar.get(Calendar.DAY_OF_MONTH)
                val currentYear = todayCalendar.get(Calendar.YEAR)

                // The year is compared too, so the same month and day in another year still shows
                // the back-to-today icon.
                if (month == currentMonth && day == currentDay && year == currentYear) {
                    mDataBinding.ivToday.visibility = View.INVISIBLE
                } else {
                    mDataBinding.ivToday.visibility = View.VISIBLE
                }
                mDataBinding.tvCurrent.text= "$month"+"月"+"$day"+"日"
                // Only month and day go to the view model, as unpadded strings such as "3" and
                // "7".
                mViewModel.loadTodayInHistory(month.toString(),day.toString())
        }.setType(booleanArrayOf(false, true, true, false, false, false))
            .setSubmitColor(Color.parseColor("#333333"))
            .setCancelColor(Color.parseColor("#999999"))
            .setContentTextSize(22)
            .setTextColorCenter(Color.parseColor("#CF3D41"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3f)
            .setDate(calendar)
            .addOnCancelClickListener {
            }
            .build()


        // Initial label from todayCalendar; the list itself is filled later by loadData.
        val month: String = (todayCalendar.get(Calendar.MONTH)+1).toString()
        val day: String = todayCalendar.get(Calendar.DAY_OF_MONTH).toString()
        mDataBinding.tvCurrent.text = "${month}月"+"$day"+"日"

        //点击日期文字 跳转日期选择
        mDataBinding.tvCurrent.setOnClickListener {
            mPicker.show()
        }
        //上一天
        mDataBinding.tvBefore.setOnClickListener {
            moveToPreviousDay()
        }
        //下一天
        mDataBinding.tvAfter.setOnClickListener {
            moveToNextDay()
        }
        //点击回到今天
        mDataBinding.ivToday.setOnClickListener {
            resetToToday()
        }
        //返回
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
    }
    @SuppressLint("SetTextI18n")
    fun moveToPreviousDay() {
        // Calendar.add rolls over month and year, e.g. day 1 of month 3 becomes the last day of
        // month 2.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)

        val currentMonth = todayCalendar.get(Calendar.MONTH) + 1
        val currentDay = todayCalendar.get(Calendar.DAY_OF_MONTH)
        val currentYear = todayCalendar.get(Calendar.YEAR)

        if (month == currentMonth && day == currentDay && year == currentYear) {
            mDataBinding.ivToday.visibility = View.INVISIBLE
        } else {
            mDataBinding.ivToday.visibility = View.VISIBLE
        }
        mDataBinding.tvCurrent.text = "$month" + "月" + "$day" + "日"
        mViewModel.loadTodayInHistory(month.toString(), day.toString())
    }
    @SuppressLint("SetTextI18n")
    fun moveToNextDay() {
        // Same as moveToPreviousDay with the opposite step; like it, this leaves the picker's own
        // date unchanged.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)

        val currentMonth = todayCalendar.get(Calendar.MONTH) + 1
        val currentDay = todayCalendar.get(Calendar.DAY_OF_MONTH)
        val currentYear = todayCalendar.get(Calendar.YEAR)

        if (month == currentMonth && day == currentDay && year == currentYear) {
            mDataBinding.ivToday.visibility = View.INVISIBLE
        } else {
            mDataBinding.ivToday.visibility = View.VISIBLE
        }
        mDataBinding.tvCurrent.text = "$month" + "月" + "$day" + "日"
        mViewModel.loadTodayInHistory(month.toString(), day.toString())
    }

    @SuppressLint("SetTextI18n")
    fun resetToToday() {
        val month = todayCalendar.get(Calendar.MONTH) + 1
        val day = todayCalendar.get(Calendar.DAY_OF_MONTH)
        // Copies the time instead of sharing the object, so later add calls on calendar leave
        // todayCalendar untouched.
        calendar.time = todayCalendar.time // Reset to today
        mDataBinding.tvCurrent.text = "$month" + "月" + "$day" + "日"
        mDataBinding.ivToday.visibility = View.INVISIBLE
        mViewModel.loadTodayInHistory(month.toString(), day.toString())
    }

    @SuppressLint("SetTextI18n")
    fun shiftDate(days: Int) {
        // Shifts from calendar's current value, so calling this twice adds the offset twice.
        calendar.add(Calendar.DAY_OF_MONTH, days)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)

        val currentMonth = todayCalendar.get(Calendar.MONTH) + 1
        val currentDay = todayCalendar.get(Calendar.DAY_OF_MONTH)
        val currentYear = todayCalendar.get(Calendar.YEAR)

        if (month == currentMonth && day == currentDay && year == currentYear) {
            mDataBinding.ivToday.visibility = View.INVISIBLE
        } else {
            mDataBinding.ivToday.visibility = View.VISIBLE
        }
        mDataBinding.tvCurrent.text = "$month" + "月" + "$day" + "日"
        mViewModel.loadTodayInHistory(month.toString(), day.toString())
        // Keeps the picker opening on the shifted date rather than the one it was built with.
        mPicker.setDate(calendar)
    }

    override fun loadData() {
        // Chooses between the two start paths decided in initVar; both end in a view-model load.
        if (isCurrentDay) {
            resetToToday()
        } else {
            shiftDate(dayOffset)
        }
    }

}
