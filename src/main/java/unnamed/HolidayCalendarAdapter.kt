/*
 * Builds the rest and make-up work date sets once, at construction, from the holiday list, then
 * adds a small text view under each calendar cell and fills it on every bind. Today, current-month
 * and other-month cells all pass through the same mark step after the base class has drawn them.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jallenia.base.data.bean.YearByHoliday
import com.necer.painter.CalendarAdapter
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Day cells marked 休 on the days of a holiday and 班 on its make-up work days, which the holiday's
 * tip names as "M月d日…上班".
 */
class HolidayCalendarAdapter(holiday: YearByHoliday?) : CalendarAdapter() {

    /**
     * Every date from each holiday's start to its end, both included.
     */
    private val restDays = HashSet<LocalDate>()
    /**
     * Dates named in a tip that fall outside that holiday's own range.
     */
    private val workDays = HashSet<LocalDate>()

    init {
        // A null holiday or list leaves both sets empty, so no cell gets a mark.
        holiday?.list?.forEach { item ->
            val start = toLocalDate(item.startTime)
            val end = toLocalDate(item.endTime)
            var day = start
            // Inclusive loop: 1 to 7 October adds seven dates; a start after the end adds none.
            while (!day.isAfter(end)) {
                restDays.add(day)
                day = day.plusDays(1)
            }
            // Example: for 1 to 7 October with the tip "9月29日、10月12日上班", both named days lie
            // outside the range and become work days.
            if (item.tip.contains("上班")) {
                Regex("(\\d{1,2})月(\\d{1,2})日").findAll(item.tip).forEach {
                    // The year comes from the holiday's start; a match that is not a real date,
                    // such as 2月30日, makes LocalDate.of throw.
                    val named = LocalDate.of(start.year, it.groupValues[1].toInt(), it.groupValues[2].toInt())
                    // Named days inside the range are left out, since they are already rest days.
                    if (named.isBefore(start) || named.isAfter(end)) workDays.add(named)
                }
            }
        }
    }

    /**
     * Converts epoch milliseconds to a date in the device's time zone.
     */
    private fun toLocalDate(millis: Long): LocalDate =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    override fun getCalendarItemView(context: Context): View {
        // The base cell is cast to LinearLayout and the mark view is appended as its last child.
        val cell = super.getCalendarItemView(context) as LinearLayout
        cell.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        })
        return cell
    }

    override fun onBindTodayView(itemView: View, date: LocalDate, selected: Boolean) {
        super.onBindTodayView(itemView, date, selected)
        mark(itemView, date, selected)
    }

    override fun onBindCurrentMonthView(itemView: View, date: LocalDate, selected: Boolean) {
        super.onBindCurrentMonthView(itemView, date, selected)
        mark(itemView, date, selected)
    }

    override fun onBindOtherMonthView(itemView: View, date: LocalDate, selected: Boolean) {
        super.onBindOtherMonthView(itemView, date, selected)
        mark(itemView, date, selected)
    }

    private fun mark(itemView: View, date: LocalDate, selected: Boolean) {
        // Index 2 finds the view added in getCalendarItemView only while the base cell has exactly
        // two children ahead of it.
        val markText = (itemView as LinearLayout).getChildAt(2) as TextView
        // workDays is tested first, so a date in both sets shows 班; any other date gets empty
        // text, so a cell bound again for an unmarked date loses its old mark.
        when (date) {
            in workDays -> {
                markText.text = "班"
                // White on a selected cell, dark grey otherwise.
                markText.setTextColor(if (selected) Color.WHITE else Color.parseColor("#333333"))
            }
            in restDays -> {
                markText.text = "休"
                markText.setTextColor(if (selected) Color.WHITE else SELECTED_COLOR)
            }
            else -> markText.text = ""
        }
    }
}
