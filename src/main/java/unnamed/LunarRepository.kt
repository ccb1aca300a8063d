/*
 * Builds LunarDate rows by converting each epoch-day id with LunarDateConverter, rather than
 * reading stored rows, and passes sign queries on to SignHelper. The several names for each call
 * all do the same work.
 */
package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Sign
import java.time.LocalDate

/**
 * Days as LunarDate rows (year, month and day as the strings "2024", "03", "01") worked out with
 * lunar-java, and the fortune sticks of huangdaxian.db.
 */
class LunarRepository : BaseRepository<BaseDao>() {

    fun getLunarDate(year: String, month: String, day: String): MutableList<LunarDate> {
        // toInt accepts "03" as 3. A non-number or an impossible date such as month 13 throws
        // instead of returning an empty list.
        val id = LocalDate.of(year.toInt(), month.toInt(), day.toInt()).toEpochDay().toInt()
        return getLunarDateRange(id, 1)
    }

    fun getLunarDates(year: String, month: String, day: String): MutableList<LunarDate> =
        getLunarDate(year, month, day)

    fun getLunarsByDate(year: String, month: String, day: String): MutableList<LunarDate> =
        getLunarDate(year, month, day)

    /** [count] days from the day numbered [startId] (days since 1970-01-01). */
    fun getLunarDateRange(startId: Int, count: Int): MutableList<LunarDate> =
        (startId until startId + count).map {
            // A count of 0 or less gives an empty list; a start of 19000 with a count of 3 gives
            // ids 19000 to 19002.
            LunarDateConverter.toLunarDate(LunarCalendar(LunarDateConverter.dateAt(it)))
        }.toMutableList()

    suspend fun fetchSigns(id: Int): MutableList<Sign> = SignHelper.queryDateById(id)

    suspend fun getSigns(id: Int): MutableList<Sign> = SignHelper.queryDateById(id)
}
