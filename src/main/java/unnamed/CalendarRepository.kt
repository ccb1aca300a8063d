/*
 * Acts as a stateless facade: place lookups are suspending calls forwarded to PlaceRepository,
 * while lunar-date queries run synchronously through LunarDateFactory and each return a list.
 */
package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.city.dao.PlaceRepository

class CalendarRepository : BaseRepository<BaseDao>() {

    suspend fun fetchPlacesNearby(latitude: Double, longitude: Double, radius: Double): List<Place> {
        return PlaceRepository.getNearbyPlaces(latitude, longitude, radius)
    }

    suspend fun fetchPlacesByGroup(groupId: Int): List<Place> {
        return PlaceRepository.getPlacesByParentId(groupId)
    }


    /**
     * Returns one entry per index from startIndex to startIndex + size - 1; a size of 0 gives an
     * empty list.
     */
    fun getLunarDateRange(startIndex: Int, size: Int): List<LunarDate> {
        return  LunarDateFactory.getLunarDateRange(startIndex, size)
    }

    /**
     * The list holds the single date parsed from the three fields.
     */
    fun getLunarDate(year: String, month: String, day: String): List<LunarDate> {
        return LunarDateFactory.parseLunarDate(year, month, day)
    }

    /**
     * The list holds a single entry, the date at index.
     */
    fun getYearLunarDates(index: Int): List<LunarDate> {
        return LunarDateFactory.getLunarDateAt(index)
    }


}
