/*
 * Holds the last fix and city code written by LocationHelper; both are replaced together on every
 * update, and the fix stays null until the first one.
 */
package unnamed

import android.location.Location

/**
 * The last fix that LocationHelper got, with the code of the city it lies in ("" when unknown).
 */
class LocationHolder private constructor() {
    companion object {
        val instance: LocationHolder by lazy { LocationHolder() }
    }

    private var location: Location? = null
    /**
     * Stays "" until an update; LocationHelper always passes "".
     */
    private var cityCode = ""

    fun update(location: Location, cityCode: String) {
        this.location = location
        this.cityCode = cityCode
    }

    fun getLocationInfo(): Location? = location

    fun getCityCode(): String = cityCode
}
