/*
 * A mutable event carrying a location, area id, city operation and id list, with REFRESH as the
 * default operation.
 */
package unnamed

import com.amap.api.location.AMapLocation

data class WeatherDataRefreshEvent(
    var aMapLocation: AMapLocation? = null,
    var areaId: Int = 0,
    var status: CityOperation = CityOperation.REFRESH,
    var idList: List<Int>? = null
)
