/*
 * Formats today into the year, month and day strings that rows are looked up by. It also maps
 * indexes to LunarUtil name tables and reads the channel from AppInfo. The short names only call
 * their longer twins.
 */
package unnamed

import com.jallenia.base.config.AppInfo
import com.nlf.calendar.util.LunarUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today's date as the year, month and day strings the lunar rows are looked up by ("2024", "03",
 * "01"), the Chinese names of lunar years, months and days, and the attribution channel.
 */
object LunarSettings {

    /**
     * Creates a new SimpleDateFormat on every call, because that class is not safe to share
     * between threads.
     */
    private fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    fun formatYear(date: Date): String = format(date, "yyyy")

    fun formatMonth(date: Date): String = format(date, "MM")

    fun formatDay(date: Date): String = format(date, "dd")

    val year: String
        get() = formatYear(Date())

    val month: String
        get() = formatMonth(Date())

    val day: String
        get() = formatDay(Date())

    fun year(): String = year

    fun month(): String = month

    fun day(): String = day

    /** The ganzhi of the year numbered [index] + 1, e.g. 2023 gives 甲辰. */
    fun getLunarYearName(index: Int): String = LunarUtil.JIA_ZI[Math.floorMod(index - 3, 60)]

    /** 正, 二 … 冬, 腊 for 0 … 11. */
    fun getLunarMonthName(index: Int): String = LunarUtil.MONTH[index + 1]

    /** 初一 … 三十 for 1 … 30. */
    fun getLunarDayName(day: Int): String = LunarUtil.DAY[day]

    /**
     * getLunarYearName reads JIA_ZI at floorMod(index - 3, 60), so 2023 reads slot 40 and index 1
     * reads slot 58, never a negative slot.
     */
    fun yearName(index: Int): String = getLunarYearName(index)

    /**
     * getLunarMonthName reads MONTH one slot further on, so 0 reads slot 1.
     */
    fun monthName(index: Int): String = getLunarMonthName(index)

    fun dayName(day: Int): String = getLunarDayName(day)

    /** The attribution channel, or the channel when there is none. */
    fun getRealChannel(): String = AppInfo.realChannel1.value

    fun realChannel(): String = getRealChannel()
}
