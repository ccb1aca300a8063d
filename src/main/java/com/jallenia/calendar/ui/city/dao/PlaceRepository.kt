/*
 * Wraps AreaDao with suspend lookups by name, parent and distance, so each call must run inside a
 * coroutine. The database and DAO are opened lazily on the first call.
 */
package com.jallenia.calendar.ui.city.dao

import com.jallenia.base.data.model.Place

object PlaceRepository {
    private val dataBase by lazy { PlaceDataBase.getDatabase() }
    private val dao by lazy { dataBase.placeDao() }
    
    suspend fun getPlacesByName(name: String): List<Place> {
        return dao.searchByName(name)
    }
    
    suspend fun getPlacesByParentId(parentId: Int): List<Place> {
        // The DAO takes the parent id as a String, so 12 is passed as "12".
        return dao.findByParentId(parentId.toString())
    }
    
    suspend fun getNearbyPlaces(latitude: Double, longitude: Double, radius: Double): List<Place> {
        // The DAO takes longitude before latitude, so the arguments are swapped here.
        return dao.findNearby(longitude, latitude, radius)
    }
    
    /**
     * Runs the same name query as getPlacesByName.
     */
    suspend fun searchPlaces(keyword: String): List<Place> {
        return dao.searchByName(keyword)
    }
}
