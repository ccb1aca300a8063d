/*
 * Shows the days for one key as either 宜 or 忌, with a start and end date the user can pick and a
 * weekend-only switch. initView reads the intent, wires the click listeners and creates the
 * adapter, and loadData then asks the view model for the first search. The observers copy the view
 * model's LiveData into the date labels, the switch icon, the summary texts and the list. A date
 * tap goes to the view model, which sends a picker model back through pickerLiveData; showPicker
 * builds a picker from it, and a confirmed date flows through onDatePicked into doGetYiJiData.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.ad.util.ReSplashHelper
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityShouldAvoidDetailsBinding
import com.jallenia.calendar.ui.almanac.adapter.ShouldAvoidDetailsAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.ShouldAvoidShowPickerModel
import com.jallenia.calendar.ui.almanac.viewmodel.ShouldAvoidViewModel
import com.hkcalendar.fytime.R
import java.util.Calendar
import java.util.Date
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.DateUtil
import unnamed.ScreenUtil

/**
 * The suppression covers the title and count texts, which are built by string templates from label
 * and key.
 */
@SuppressLint("SetTextI18n")
class ShouldAvoidDetailsActivity :
    AdBaseActivity<ShouldAvoidViewModel, ActivityShouldAvoidDetailsBinding>() {

    private lateinit var mShouldAvoidDetailsAdapter: ShouldAvoidDetailsAdapter

    /**
     * Goes in front of key in the title and the count texts, and changes to 忌 only when isYi is
     * false.
     */
    private var label = "宜"
    private var key: String = ""
    private var isYi = true
    /**
     * Set only in readIntentArgs to "1" or "2" and passed to initSearch.
     */
    private var type = ""
    /**
     * Kept in a field so the picker layout's buttons and onDestroy can reach it; each showPicker
     * call replaces it.
     */
    private var picker: TimePickerView? = null

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun isAdEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // lastResumeDate is not updated for a resume that ReSplashHelper reports as a re-splash.
        if (ReSplashHelper.isReSplash()){
            return
        }
        lastResumeDate = DateUtil.getCurrentDate()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_should_avoid_details
    }



    /**
     * Must run before loadData, since type and key feed initSearch. A missing key becomes "" and
     * isYi defaults to true. For example, isYi=false with key "K" gives the title "忌K" and type
     * "2".
     */
    fun readIntentArgs() {
        key = intent.getStringExtra("key") ?: ""
        isYi = intent.getBooleanExtra("isYi", true)
        type = if (isYi) {
            "1"
        } else {
            label = "忌"
            "2"
        }
        mDataBinding.tvTitle.text = "$label$key"
    }

    override fun initDataObserver() {
        mViewModel.startDateLiveData.observe(this) {
            mDataBinding.tvBeginData.text = it
        }
        mViewModel.endDateLiveData.observe(this) {
            mDataBinding.tvEndData.text = it
        }

        // Every emission builds and shows a new picker.
        mViewModel.pickerLiveData.observe(this) {
            showPicker(it)
        }
        mViewModel.justLookWeekendLiveData.observe(this) {
            if (it) {
                mDataBinding.switchView.setBackgroundResource(R.drawable.icon_switch_on)
            } else {
                mDataBinding.switchView.setBackgroundResource(R.drawable.icon_switch_off)
            }
        }

        // When totalDayNum is above zero the count is shown; zero or less shows the no-days
        // message and clears the number and unit. A null listYiJi clears the list.
        mViewModel.yiJiDetailLiveData.observe(this) {
            mDataBinding.tvDesc.text = "$key：${it.yiJiDesc}"
            if (it.totalDayNum > 0) {
                mDataBinding.tvFitNum.text = "近期${label}${key}共有"
                mDataBinding.tvNum.text = it.totalDayNum.toString()
                mDataBinding.tvDay.text = "天"
            } else {
                mDataBinding.tvFitNum.text = "近期没有${label}${key}的日子"
                mDataBinding.tvNum.text = ""
                mDataBinding.tvDay.text = ""
            }
            mShouldAvoidDetailsAdapter.setList(it.listYiJi ?: emptyList())
        }

    }

    /**
     * initAdapter assigns the lateinit adapter that the yiJiDetail observer writes into.
     */
    override fun initView() {
        readIntentArgs()
        initListener()
        initAdapter()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.initSearch(type, key)
    }

    private fun initAdapter() {
        with(mDataBinding.recycleView) {
            layoutManager = LinearLayoutManager(this@ShouldAvoidDetailsActivity)
            adapter = ShouldAvoidDetailsAdapter().also { mShouldAvoidDetailsAdapter = it }
        }
    }

    private fun initListener() {

        with(mDataBinding) {
            ivBack.setOnClickListener {
                onBackClick(it)
            }
            tvBeginData.setOnClickListener {
                onFirstTabClick(it)
            }
            tvEndData.setOnClickListener {
                onSecondTabClick(it)
            }

            switchView.setOnClickListener {
                onSwitchClick(it)
            }
        }
    }

    private fun onFirstTabClick(view: View) {
        mViewModel.updatePicker(true)
    }

    private fun onSecondTabClick(view: View) {
        mViewModel.updatePicker(false)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSwitchClick(view: View) {
        // Asks for the opposite of the current switch value; a null value counts as false, so the
        // first tap asks for weekend-only.
        mViewModel.refreshYiJiData(!(mViewModel.justLookWeekendLiveData.value ?: false))
    }


    private fun showPicker(pickerModel: ShouldAvoidShowPickerModel) {
        // The wheels open on whichever bound was tapped.
        val date = if (pickerModel.isStart) pickerModel.startCalendar else pickerModel.endCalendar
        picker = TimePickerBuilder(this) { picker, view ->
            onDatePicked(pickerModel, picker, view)
        }.apply {
            // The flags show only the year, month and day wheels.
            setType(booleanArrayOf(true, true, true, false, false, false))
            setTextColorCenter(Color.parseColor("#333333"))
            setTextColorOut(Color.parseColor("#999999"))
            setContentTextSize(22)
            setLayoutRes(R.layout.pickerview_custom_lunar) {
                bindPickerView(it)
            }
            setDate(date)
            setDecorView(window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
        }.build()

        picker?.show()
    }

    private fun onDatePicked(
        pickerModel: ShouldAvoidShowPickerModel,
        picker: Date,
        view: View
    ) {
        val date = Calendar.getInstance().apply {
            time = picker
        }

        // Only the side that was tapped takes the picked date; the other keeps its value from the
        // picker model.
        val startCalendar = if (pickerModel.isStart) date else pickerModel.startCalendar
        var endCalendar = if (pickerModel.isStart) pickerModel.endCalendar else date
        // When the start is picked, the time fields of both the start and the model's endCalendar
        // are zeroed, so the comparison is by day. For example, a start of 10 March against an end
        // of 10 March counts as equal, and the end becomes 10 June.
        if (pickerModel.isStart) {
            date[Calendar.HOUR_OF_DAY] = 0
            date[Calendar.MINUTE] = 0
            date[Calendar.SECOND] = 0
            date[Calendar.MILLISECOND] = 0
            pickerModel.endCalendar[Calendar.HOUR_OF_DAY] = 0
            pickerModel.endCalendar[Calendar.MINUTE] = 0
            pickerModel.endCalendar[Calendar.SECOND] = 0
            pickerModel.endCalendar[Calendar.MILLISECOND] = 0

            // A start on or after the current end moves the end three months past the start
            if (date.time.time >= pickerModel.endCalendar.time.time) {
                // A new Calendar is used because date is also the startCalendar that gets sent.
                endCalendar = Calendar.getInstance().apply {
                    setTime(date.time)
                    add(Calendar.MONTH, 3)
                }
            }
        }
        mViewModel.doGetYiJiData(startCalendar, endCalendar, pickerModel.isWeek)

    }

    /**
     * Sets the spacer's height to the status bar height and wires the confirm, today and tab
     * buttons in the custom picker layout.
     */
    private fun bindPickerView(v: View) {
        val tv_confirm = v.findViewById<View>(R.id.tv_confirm)
        val tv_today = v.findViewById<View>(com.jallenia.ad.R.id.tv_cancel)
        val tv_yi_e = v.findViewById<TextView>(R.id.tv_yangli)
        val tv_ji_e = v.findViewById<TextView>(R.id.tv_nongli)
        val v_temp = v.findViewById<View>(R.id.v_temp)
        val lp = v_temp.layoutParams
        lp.height = ScreenUtil.getStatusBarHeight()
        v_temp.layoutParams = lp


        tv_confirm.setOnClickListener {
            onPickerDismiss()
        }
        tv_today.setOnClickListener {
            onTodayClick(it)
        }
        // The tv_yi_e tab starts selected, which matches setLunarCalendar(false).
        tv_yi_e.isSelected = true
        tv_ji_e.isSelected = false

        tv_yi_e.setOnClickListener {
            onYiTabSelected(tv_yi_e, tv_ji_e)
        }

        tv_ji_e.setOnClickListener {
            onJiTabSelected(tv_ji_e, tv_yi_e)
        }


    }

    private fun onPickerDismiss() {
        // returnData runs the builder's callback, and so onDatePicked, before the picker is
        // dismissed.
        picker?.returnData()
        picker?.dismiss()
    }

    private fun onTodayClick(view: View) {
        // Only moves the wheels to the current date; nothing is sent until the user confirms.
        picker?.setDate(Calendar.getInstance())
    }

    private fun onYiTabSelected(tvYiE: TextView, tvJiE: TextView) {
        // Tapping the tab that is already selected does nothing, so setLunarCalendar is not called
        // again.
        if (!tvYiE.isSelected) {
            tvYiE.isSelected = true
            tvJiE.isSelected = false
            picker?.setLunarCalendar(false)
        }
    }

    private fun onJiTabSelected(tvJiE: TextView, tvYiE: TextView) {
        if (!tvJiE.isSelected) {
            tvJiE.isSelected = true
            tvYiE.isSelected = false
            picker?.setLunarCalendar(true)
        }
    }

    override fun onDestroy() {
        // The picker is dismissed before super.onDestroy so it is not left attached to the content
        // view.
        picker?.dismiss()
        super.onDestroy()
    }

}
