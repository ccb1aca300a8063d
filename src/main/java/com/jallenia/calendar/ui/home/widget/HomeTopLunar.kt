/*
 * Fills six header text views once in init from the current date: day and week of the year come
 * from java.util.Calendar, and month, weekday and lunar day from a LunarCalendar. No method
 * updates them afterwards, so the header keeps showing the date on which the view was built.
 */
package com.jallenia.calendar.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.shape.ShapeTextView
import com.hkcalendar.fytime.R
import java.util.Calendar
import java.util.Date
import unnamed.LunarCalendar

class HomeTopLunar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Nullable vars read through safe calls, so a view id missing from the layout leaves that
     * label blank instead of throwing.
     */
    private var dayText: TextView? = null
    private var weekText: TextView? = null
    private var infoText: TextView? = null
    private var lunarTimeText: TextView? = null
    private var centerTimeText: ShapeTextView? = null
    private var bottomTimeText: TextView? = null

    init {
        inflate(context, R.layout.layout_home_top_lunar, this)
        dayText = findViewById(R.id.tv_top_start_day)
        weekText = findViewById(R.id.tv_top_start_week)
        infoText = findViewById(R.id.tv_top_info)
        lunarTimeText = findViewById(R.id.tv_lunar_time)
        centerTimeText = findViewById(R.id.tv_center_time)
        bottomTimeText = findViewById(R.id.tv_bottom_time)
        //init time
        val lunarCalendar = LunarCalendar.fromDate(Date())
        val lunarInfo = lunarCalendar.lunarInfo()
        val currentCalendar = Calendar.getInstance()
        // DAY_OF_YEAR runs from 1 to 366, while WEEK_OF_YEAR depends on the default locale's first
        // day of week and minimal days in the first week.
        dayText?.text = currentCalendar.get(Calendar.DAY_OF_YEAR).toString()
        weekText?.text = currentCalendar.get(Calendar.WEEK_OF_YEAR).toString()
        infoText?.text = "${lunarCalendar.lunarMonthText()}\u6708"
        lunarTimeText?.text =
            "${lunarCalendar.weekText()} ${lunarCalendar.solarYear()}\u5e74 ${lunarCalendar.solarMonth()}\u6708 ${lunarCalendar.solarDay()}\u65e5"
        // Combines the year and weekday from lunarInfo with the month and day read directly from
        // lunarCalendar.
        centerTimeText?.text =
            "${lunarInfo.year()}\u5e74 \u661f\u671f${lunarInfo.weekday()} \u519c\u5386${lunarCalendar.lunarMonth()}\u6708${lunarCalendar.lunarDay()}"
        bottomTimeText?.text =
            "${lunarCalendar.lunarMonth()}\u6708${lunarCalendar.lunarDay()}"
    }

}
