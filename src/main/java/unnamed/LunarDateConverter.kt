/*
 * Turns epoch-day ids into LunarDate rows and builds the twelve two-hour slots of a day. dateAt
 * gives local midnight of an id, and toLunarDate takes the id back from the LunarCalendar's solar
 * date, so the two round-trip. The other helpers format week, yi and ji text for display.
 */
package unnamed

import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.model.LunarDate
import com.nlf.calendar.Solar
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Days as LunarDate rows (id = days since 1970-01-01) and the twelve time slots of a day.
 */
object LunarDateConverter {

    private val weekNames = listOf("日", "一", "二", "三", "四", "五", "六")

    /**
     * Uses the device's time zone, so one id names different instants in different zones.
     */
    fun dateAt(id: Int): Date =
        Date.from(LocalDate.ofEpochDay(id.toLong()).atStartOfDay(ZoneId.systemDefault()).toInstant())

    fun toDate(id: Int): Date = dateAt(id)

    /**
     * Month and day are zero-padded, so 3 becomes "03". Yi and ji are joined with commas, which
     * formatYiJi turns into spaces.
     */
    fun toLunarDate(lunar: LunarCalendar): LunarDate {
        val solar = lunar.solar
        return LunarDate().apply {
            id = LocalDate.of(solar.year, solar.month, solar.day).toEpochDay().toInt()
            year = solar.year.toString()
            month = String.format("%02d", solar.month)
            day = String.format("%02d", solar.day)
            week = solar.weekInChinese
            lunarMonth = lunar.lunarMonth() + "月"
            lunarDay = lunar.lunarDay()
            yi = lunar.dayYi.joinToString(",")
            ji = lunar.dayJi.joinToString(",")
            // Solar festivals come before lunar ones, and the solar term comes last. Empty names
            // are skipped, and null is stored when none is left.
            festivalSolar = (solar.festivals + lunar.festivals + lunar.jieQi).firstOrNull { it.isNotEmpty() }
        }
    }

    /** Days from Sunday of the weekday 日, 一 … 六. */
    fun weekOffset(week: String?): Int = weekNames.indexOf(week).coerceAtLeast(0)

    /**
     * Null or an unknown name gives 0, the same as 日, because indexOf's -1 is raised to 0.
     */
    fun getWeekIndex(week: String?): Int = weekOffset(week)

    fun isWeekend(week: String?): Boolean = week == "六" || week == "日"

    fun formatYiJi(text: String?): String = text.orEmpty().replace(",", " ")

    fun convert(list: List<String>?): String = list.orEmpty().joinToString(" ")

    /**
     * The twelve slots 子 … 亥 of the day [solarYmd] (yyyy-MM-dd); on today the slot holding the
     * current hour is marked current.
     */
    fun getTimeAvoidList(isToday: Boolean, solarYmd: String): List<TimeAvoidData> {
        val day = LocalDate.parse(solarYmd)
        // One reading of the present moment serves both the 23:00 test and the current-slot index.
        val now = LunarCalendar()
        val currentZhi = now.timeZhiIndex
        return (0 until 12).map { i ->
            // 子 runs 23:00-00:59; its lunar is taken at 00:00 of the day, or at 23:00 while that
            // hour is the current one
            val hour = if (i == 0) (if (isToday && now.hour == 23) 23 else 0) else i * 2 - 1
            val lunar = LunarCalendar(Solar(day.year, day.monthValue, day.dayOfMonth, hour, 0, 0), true)
            val time = lunar.time
            TimeAvoidData(
                solarTime = String.format("%02d:00-%02d:59", (i * 2 + 23) % 24, i * 2),
                lunar = lunar,
                tianZhi = time.gan,
                time = time.zhi,
                jiXiong = time.tianShenLuck,
                isCurrentTime = isToday && i == currentZhi
            )
        }
    }

    fun timeAvoidFor(isToday: Boolean, solarYmd: String): List<TimeAvoidData> = getTimeAvoidList(isToday, solarYmd)
}
