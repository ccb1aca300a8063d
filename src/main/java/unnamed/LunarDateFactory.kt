/*
 * Builds LunarDate lists in two steps: a Date becomes a LunarCalendar through LunarCalendar.of,
 * which LunarDateConverter.toLunarDate then converts. The Date comes either from an index through
 * LunarDateConverter.dateAt or from text parsed by AppInfoProvider. No state is kept between
 * calls.
 */
package unnamed

import com.jallenia.base.data.model.LunarDate
import java.util.Date

object LunarDateFactory {

    fun getLunarDateRange(startIndex: Int, size: Int): List<LunarDate> {
        val lunarDates = mutableListOf<LunarDate>()
        // Step i converts index startIndex + i, so startIndex 10 and size 3 give indexes 10, 11
        // and 12; a size of 0 or less leaves the list empty.
        for (i in 0 until size) {
            lunarDates.add(LunarDateConverter.toLunarDate(LunarCalendar.of(LunarDateConverter.dateAt(startIndex + i))))
        }
        return lunarDates
    }

    fun parseLunarDate(year: String, month: String, day: String): List<LunarDate> {
        val lunarDates = mutableListOf<LunarDate>()
        // The fields are joined with hyphens and are not padded, so what parses depends on
        // AppInfoProvider.parseDate.
        val lunarCalendar = LunarCalendar.of(AppInfoProvider.parseDate("$year-$month-$day"))
        lunarDates.add(LunarDateConverter.toLunarDate(lunarCalendar))
        return lunarDates
    }

    fun getLunarDateAt(index: Int): List<LunarDate> {
        val lunarDates = mutableListOf<LunarDate>()
        val lunarDate = LunarCalendar.of(LunarDateConverter.dateAt(index))

        val logDataDate: LunarCalendar = lunarDate
        lunarDates.add(LunarDateConverter.toLunarDate(logDataDate))
        return lunarDates
    }

    /**
     * Stops at the LunarCalendar and skips the LunarDate conversion.
     */
    fun toCalendar(date: Date): LunarCalendar {
        return LunarCalendar.of(date)
    }

}
