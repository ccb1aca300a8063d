/*
 * Wraps a calendar view with a holiday adapter and an arrow that toggles its height. Holiday data
 * is read once at construction as a JSON string from the cache under the "holiday" key and parsed
 * with Gson. Each date change is turned into a java.util.Date and a LunarCalendar and sent to the
 * Callback with a "year.month" label, while setDate moves the calendar to a given date.
 */
package com.jallenia.calendar.ui.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.allen.library.shape.ShapeLinearLayout
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.util.CacheUtil
import com.google.gson.Gson
import com.hkcalendar.fytime.R
import com.necer.calendar.BaseCalendar
import com.necer.calendar.Miui10Calendar
import java.util.Date
import unnamed.AppInfoProvider
import com.necer.enumeration.DateChangeBehavior
import unnamed.DimenUtil
import unnamed.HolidayCalendarAdapter
import java.time.LocalDate
import unnamed.LunarCalendar

class HomeTopCalendar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val calendar: Miui10Calendar
    private val arrowLayout: ShapeLinearLayout
    private val arrowImage: ImageView

    /**
     * False means the next arrow tap expands the calendar to the tall height.
     */
    private var expanded = false

    private var listener: Callback? = null

    init {
        inflate(context, R.layout.layout_home_top_calendar, this)
        calendar = findViewById(R.id.miui10Calendar)
        arrowLayout = findViewById(R.id.layout_arrow)
        arrowImage = findViewById(R.id.img_arrow)
        //load holiday
        val holidayStr = CacheUtil.getSharedPreferences("holiday")
        // Parsed only here, so holiday data cached after this view is built is not picked up.
        val holiday = Gson().fromJson(holidayStr, YearByHoliday::class.java)
        calendar.setCalendarAdapter(HolidayCalendarAdapter(holiday))
        calendar.setOnCalendarChangedListener { baseCalendar, i, i1, localDate, dayInfo ->
            onCalendarChanged(baseCalendar, i, i1, localDate, dayInfo)
        }
        arrowLayout.setOnClickListener(::onArrowClick)
    }

    private fun onCalendarChanged(
        calendar: BaseCalendar,
        i: Int,
        i1: Int,
        localDate: LocalDate?,
        dayInfo: DateChangeBehavior
    ) {
        // A change with no LocalDate ends here without notifying the listener.
        val date = localDate ?: return
        // LocalDate.toString gives the ISO yyyy-MM-dd form, which is what AppInfoProvider.toDate
        // receives.
        val calendarDate = AppInfoProvider.toDate(date.toString())
        val lunarCalendar = LunarCalendar.fromDate(calendarDate)
        // The month is zero-padded to two digits, so month 3 of year Y yields the label "Y.03".
        listener?.onDateSelected(
            calendarDate,
            lunarCalendar,
            "${date.year}.${String.format("%02d", date.monthValue)}"
        )
    }

    private fun onArrowClick(view: View) {
        expanded = !expanded
        // Inside a LinearLayout subclass this cast targets LinearLayout.LayoutParams, so the
        // calendar must sit directly in a LinearLayout or the cast throws.
        val layoutParams = calendar.layoutParams as LayoutParams
        if (expanded) {
            arrowImage.setImageResource(R.drawable.icon_home_calendar_arrow_up)
            layoutParams.height = DimenUtil.dpToPx(300)
        } else {
            arrowImage.setImageResource(R.drawable.icon_home_calendar_arrow_down)
            layoutParams.height = DimenUtil.dpToPx(60)
        }
        // Reassigning the params is what makes the new height take effect, since the view then
        // requests a new layout.
        calendar.layoutParams = layoutParams
    }

    /**
     * Converts the Date to a LocalDate and moves the calendar there.
     */
    fun setDate(date: Date) {
        calendar.jumpDate(AppInfoProvider.toLocalDate(date))
    }

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    interface Callback {
        fun onDateSelected(date: Date, lunar: LunarCalendar, text: String)
    }
}
