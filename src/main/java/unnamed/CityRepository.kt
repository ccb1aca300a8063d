package unnamed

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.city.dao.PlaceDataBase

/**
 * Provinces, cities and districts of the asset city database for the city pages.
 */
class CityRepository : BaseRepository<BaseDao>() {
    private val dao by lazy { PlaceDataBase.getDatabase().placeDao() }

    suspend fun getPlacesByLevel(level: String): List<Place> = dao.findByLevel(level)

    suspend fun searchPlacesByName(name: String): List<Place> = dao.searchByName(name)

    suspend fun getPlacesByParentId(parentId: String): List<Place> = dao.findByParentId(parentId)

    suspend fun findPlaces(parentId: String): List<Place> = dao.findByParentId(parentId)
}
