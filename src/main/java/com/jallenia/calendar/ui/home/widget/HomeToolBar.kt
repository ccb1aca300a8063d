/*
 * Shows a lunar year, month and day in a toolbar and forwards taps on two regions to a Callback.
 * Init fills the labels from today's date, and setDate repeats the same conversion for any other
 * date. Taps that arrive before setListener are dropped because the listener starts as null.
 */
package com.jallenia.calendar.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.hkcalendar.fytime.R
import java.util.Date
import unnamed.LunarCalendar

class HomeToolBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val chooseAuspiciousLayout: ShapeLinearLayout
    private val monthLayout: ShapeLinearLayout
    private val yearText: TextView
    private val monthText: TextView
    private val dayText: TextView

    /**
     * Holds a single listener; each setListener call replaces the previous one.
     */
    private var listener: Callback? = null

    init {
        inflate(context, R.layout.layout_home_toolbar, this)
        chooseAuspiciousLayout = findViewById(R.id.layout_choose_auspicious)
        monthLayout = findViewById(R.id.layout_month)
        yearText = findViewById(R.id.tv_year)
        monthText = findViewById(R.id.tv_month)
        dayText = findViewById(R.id.tv_day)
        //init lunar
        val lunarCalendar = LunarCalendar.fromDate(Date())
        val lunarInfo = lunarCalendar.lunarInfo()
        yearText.text = lunarInfo.year().toString()
        monthText.text = "${lunarInfo.month()}\u6708"
        dayText.text = "${lunarInfo.day()}\u65e5"
        // Bound references to the private handlers below, which ignore the clicked View and only
        // call the listener.
        monthLayout.setOnClickListener(::onMonthClick)
        chooseAuspiciousLayout.setOnClickListener(::onAuspiciousClick)
    }

    private fun onAuspiciousClick(view: View) {
        listener?.onAuspiciousClicked()
    }

    private fun onMonthClick(view: View) {
        listener?.onMonthClicked()
    }

    fun setDate(date: Date) {
        val lunarCalendar = LunarCalendar.fromDate(date)
        val lunarInfo = lunarCalendar.lunarInfo()
        yearText.text = lunarInfo.year().toString()
        monthText.text = "${lunarInfo.month()}\u6708"
        dayText.text = "${lunarInfo.day()}\u65e5"
    }

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    interface Callback {

        fun onMonthClicked()
        fun onAuspiciousClicked()

    }
}
