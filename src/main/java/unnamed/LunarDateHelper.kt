/*
 * Starts from now and overwrites only the fields that parse as integers, so the time of day stays
 * as it is now.
 */
package unnamed

import java.util.Calendar

/**
 * 由 "2024"、"03"、"08" 这样的年月日文字得到当天的 Calendar；缺少或无法解析的部分按今天的值
 */
object LunarDateHelper {
    fun toCalendar(year: String?, month: String?, day: String?): Calendar {
        val calendar = Calendar.getInstance()
        year?.toIntOrNull()?.let { calendar.set(Calendar.YEAR, it) }
        // Calendar months count from 0, so "03" sets 2.
        month?.toIntOrNull()?.let { calendar.set(Calendar.MONTH, it - 1) }
        day?.toIntOrNull()?.let { calendar.set(Calendar.DAY_OF_MONTH, it) }
        return calendar
    }
}
