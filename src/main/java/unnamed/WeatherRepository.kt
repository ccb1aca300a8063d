/*
 * Reads places from PlaceDataBase's place DAO, which is opened lazily on first use, and returns
 * the results as lists.
 */
package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.city.dao.PlaceDataBase

/**
 * Places of the asset city database that the weather pages look up by id or by coordinates.
 */
class WeatherRepository : BaseRepository<BaseDao>() {
    private val dao by lazy { PlaceDataBase.getDatabase().placeDao() }

    /**
     * Longitude comes before latitude, as in the DAO's findNearby; the result is copied into a
     * mutable list.
     */
    suspend fun fetchPlacesNearby(lon: Double, lat: Double, round: Double): MutableList<Place> =
        dao.findNearby(lon, lat, round).toMutableList()

    suspend fun fetchPlaceById(id: Int): List<Place> = dao.findById(id)
}
