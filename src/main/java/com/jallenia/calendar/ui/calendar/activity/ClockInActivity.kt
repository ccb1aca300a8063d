/*
 * Shows the daily clock-in screen. Each onResume asks the view model for the clock-in detail, and
 * the observer stores the result in clockInInfo and redraws the card through updateClockInUi. When
 * the info allows clocking in, the button shows the action and a tap calls receivePoint. Otherwise
 * a once-per-second Timer counts timeSlot down on the button, and once the count passes zero it
 * stops and reloads the detail. timer and timerTask hold at most one running countdown, and
 * stopTimers clears it before each redraw and on destroy.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.annotation.SuppressLint
import android.view.View
import com.jallenia.base.data.bean.ClockInInfoBean
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityClockInBinding
import com.jallenia.calendar.ui.calendar.viewmodel.ClockInViewModel
import com.hkcalendar.fytime.R
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import unnamed.AppInfoProvider
import unnamed.bindClick
import unnamed.weekName

class ClockInActivity : AdBaseActivity<ClockInViewModel,ActivityClockInBinding>(){


    override fun getLayoutId(): Int = R.layout.activity_clock_in


    override fun initDataObserver() {
        // Each new emission replaces the cached bean, which the click handler also reads, and then
        // redraws the card.
        mViewModel.clockInInfo.observe(this){
            clockInInfo = it
            updateClockInUi()
        }
    }

    override fun initView() {
        mDataBinding.tvInfo.text = AppInfoProvider.versionName()
        // Uses today's Calendar.DAY_OF_WEEK value in the device's default time zone.
        mDataBinding.tvWeek.text = Calendar.getInstance().get(Calendar.DAY_OF_WEEK).weekName()
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun updateClockInUi() {
        clockInInfo?.let {
            // Cancels any countdown left from an earlier emission first, so only one timer ticks
            // the button.
            stopTimers()
            mDataBinding.layoutClockIn.visibility = View.VISIBLE
            // nextClockInType 2 selects the early-sleep texts and 1 the early-rise texts. Any
            // other value leaves the title, time, slogan and greeting as they were. An isOvertime
            // other than 0 switches to the make-up (补卡) wording and time window.
            when(it.nextClockInType){
                2->{
                    if (it.isOvertime == 0){
                        mDataBinding.tvClockInTitle.text = "早睡打卡"
                        mDataBinding.tvClockInTime.text = "早睡打卡 20:00-23:00"
                    }else{
                        mDataBinding.tvClockInTitle.text = "早睡补卡"
                        mDataBinding.tvClockInTime.text = "早睡补卡 23:00-06:00"
                    }
                    mDataBinding.tvSlogan.text = "再忙也要记得早睡哦"
                    mDataBinding.tvGreeting.text = "晚安"
                }
                1->{
                    if (it.isOvertime == 0){
                        mDataBinding.tvClockInTitle.text = "早起打卡"
                        mDataBinding.tvClockInTime.text = "早起打卡 06:00-09:00"
                    }else{
                        mDataBinding.tvClockInTitle.text = "早起补卡"
                        mDataBinding.tvClockInTime.text = "早起补卡 09:00-20:00"
                    }
                    mDataBinding.tvSlogan.text = "真开心又在清晨遇见你"
                    mDataBinding.tvGreeting.text = "早安"
                }
            }

            // access 1 means the button can act, and only then does the click in initListener call
            // receivePoint.
            if (it.access == 1) {
                if (it.isOvertime == 0) mDataBinding.tvButton.text = "打卡"
                else mDataBinding.tvButton.text = "补卡"
            } else {
                // Count down once per second; reload the clock-in info when the time runs out
                timerTask = object : TimerTask() {
                    override fun run() {
                        // TimerTask.run executes on the Timer's background thread, so the text
                        // update and the decrement are posted to the button's UI thread.
                        mDataBinding.tvButton.post {
                            if (it.currentClockInType == 2) mDataBinding.tvButton.text =
                                "距离早起打卡 ${formatCountdown(it.timeSlot)}"
                            else mDataBinding.tvButton.text =
                                "距离早睡打卡 ${formatCountdown(it.timeSlot)}"
                            // The countdown changes timeSlot on the cached bean itself, so
                            // redrawing the same bean resumes from the lowered value. Example: at
                            // timeSlot 0 the button shows 00:00:00, the value drops to -1, and the
                            // reload happens on that same tick.
                            it.timeSlot--
                            if (it.timeSlot < 0) {
                                stopTimers()
                                loadClockIn()
                            }
                        }
                    }
                }
                // A delay of 0 shows the first value at once, and the task then repeats every 1000
                // ms.
                timer = Timer().apply { schedule(timerTask!!, 0, 1000) }
            }
        }
    }

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var clockInInfo: ClockInInfoBean? = null

    /**
     * Does nothing harmful when no timer exists. Setting both fields to null lets the next
     * updateClockInUi start a new countdown.
     */
    private fun stopTimers() {
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
    }

    /**
     * Splits a count of seconds into zero-padded hours, minutes and seconds. For example, 3725
     * gives 1 h, 62 % 60 = 2 min and 5 s, so the result is "01:02:05". Hours are not wrapped, so
     * 100 or more print as three digits.
     */
    private fun formatCountdown(time: Int): String {
        var hour = (time / 3600).toString()
        if (hour.length == 1) hour = "0$hour"
        var minute = (time / 60 % 60).toString()
        if (minute.length == 1) minute = "0$minute"
        var second = (time % 60).toString()
        if (second.length == 1) second = "0$second"
        return "$hour:$minute:$second"
    }

    private fun loadClockIn() {
        mViewModel.getClockInDetail()
    }

    private fun initListener() {
        bindClick(mDataBinding.ivBack) { finish() }
        bindClick(mDataBinding.rlButton) {
            clockInInfo?.let {
                if (it.access == 1) {
                    mViewModel.receivePoint()
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        stopTimers()
    }

    /**
     * Reloading on every resume refreshes the state when the user comes back to the screen. The
     * result arrives through the observer in initDataObserver.
     */
    override fun onResume() {
        super.onResume()
        loadClockIn()
    }

}
