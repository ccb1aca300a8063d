package unnamed

import android.os.Build
import com.jallenia.base.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and times as the screens show and compare them, and the app's own version.
 */
object AppInfoProvider {
    private const val YMD = "yyyy-MM-dd"
    private val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    private fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    private fun dayFromToday(offset: Int): Calendar =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }

    /** Today as "yyyy-MM-dd". */
    fun currentDate(): String = format(Date(), YMD)

    fun getCurrentDate(): String = currentDate()

    fun currentDayString(): String = currentDate()

    fun getTodayDate(): String = currentDate()

    fun getTodayYmd(): String = currentDate()

    fun todayYmd(): String = currentDate()

    fun formatDate(date: Date): String = format(date, YMD)

    fun formatTime(millis: Long): String = format(Date(millis), "yyyy-MM-dd HH:mm")

    fun parseDate(text: String, pattern: String = YMD): Date = SimpleDateFormat(pattern, Locale.CHINA).parse(text)!!

    fun toDate(text: String): Date = parseDate(text)

    /** The day as "yyyy-MM-dd", the form the calendar view jumps to. */
    fun toLocalDate(date: Date): String = formatDate(date)

    /** The hour of the day (0-23), [offset] hours from now. */
    fun getHour(offset: Int): Int =
        Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, offset) }.get(Calendar.HOUR_OF_DAY)

    fun getCurrentHour(offset: Int): Int = getHour(offset)

    /** "HH:00" for the 24 hours from the current one. */
    fun getHourlySlots(): List<String> = (0 until 24).map { String.format(Locale.CHINA, "%02d:00", getHour(it)) }

    /** "MM/dd" of the day [offset] days from today. */
    fun getDateText(offset: Int): String = format(dayFromToday(offset).time, "MM/dd")

    /** 昨天, 今天, 明天, or the weekday of the day [offset] days from today. */
    fun getWeekText(offset: Int): String = when (offset) {
        -1 -> "昨天"
        0 -> "今天"
        1 -> "明天"
        else -> weekDays[dayFromToday(offset).get(Calendar.DAY_OF_WEEK) - 1]
    }

    fun weekName(offset: Int): String = getWeekText(offset)

    /** "MM/dd" of the forty days from today. */
    fun weekDateList(): List<String> = (0 until 40).map { getDateText(it) }

    /** The weekday names of the forty days from today. */
    fun weekDayNames(): List<String> = (0 until 40).map { getWeekText(it) }

    fun versionName(): String {
        val app = Utils.getApp()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }

    /** Keeps stored unlock flags apart per app build. */
    fun lockKeySuffix(): String {
        val app = Utils.getApp()
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        return "${app.packageName}_$code"
    }
}
