package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.MyAddressBean.RequestAddressBean
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.util.Utils

/**
 * The weather cities kept on the device: the saved list, the located city, the one chosen, and
 * the one-shot location request that finds the located city.
 */
object CityPreference {
    private const val KEY_CITY_LIST = "city_list"
    private const val KEY_LOCATION = "location_city"
    private const val KEY_CURRENT_PLACE = "current_place"
    private const val KEY_PLACE_NAME = "current_place_name"
    private const val KEY_PLACE_FLAG = "place_flag"
    private const val KEY_AREA_ID = "selected_area_id"
    private const val KEY_PUSH_ID = "default_push_id"
    private const val KEY_SELECT_PLACE = "select_place"
    private const val KEY_REALTIME = "realtime_data"

    private val gson = Gson()

    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("city_preference", Context.MODE_PRIVATE)

    val instance: CityPreference
        get() = this

    /** True while a location request is running. */
    private var locating = false

    private fun <T> read(key: String, type: Class<T>): T? =
        prefs.getString(key, null)?.takeIf { it.isNotEmpty() }?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

    private fun write(key: String, value: Any?) {
        prefs.edit().putString(key, if (value == null) "" else gson.toJson(value)).apply()
    }

    // ---- the saved cities ----

    fun getCityList(): MutableList<ItemAddressBean> {
        val json = prefs.getString(KEY_CITY_LIST, null)
        if (json.isNullOrEmpty()) return mutableListOf()
        return runCatching {
            gson.fromJson<MutableList<ItemAddressBean>>(json, object : TypeToken<MutableList<ItemAddressBean>>() {}.type)
        }.getOrNull() ?: mutableListOf()
    }

    fun getAddressList(): MutableList<ItemAddressBean> = getCityList()

    fun getSavedPlaces(): MutableList<ItemAddressBean> = getCityList()

    /** Replaces the saved list by [json], a JSON array of cities ("" empties it). */
    fun saveCityList(json: String) {
        prefs.edit().putString(KEY_CITY_LIST, json).apply()
    }

    fun saveCityListJson(json: String) = saveCityList(json)

    fun saveAddressListJson(json: String) = saveCityList(json)

    /** Adds the city the server just accepted, or updates it when it is saved already. */
    fun saveAddress(address: RequestAddressBean) {
        val list = getCityList()
        val item = list.firstOrNull { it.areaId == address.areaId } ?: ItemAddressBean().also { list.add(it) }
        item.areaId = address.areaId
        item.areaLevel = address.areaLevel
        item.defaultPush = address.defaultPush
        item.areaName = address.areaName ?: ""
        item.lon = address.lon ?: ""
        item.lat = address.lat ?: ""
        write(KEY_CITY_LIST, list)
    }

    fun removePlaceId(areaId: Int) {
        write(KEY_CITY_LIST, getCityList().filter { it.areaId != areaId })
    }

    // ---- the located city ----

    val location: ItemAddressBean
        get() = read(KEY_LOCATION, ItemAddressBean::class.java) ?: ItemAddressBean()

    fun getLocationCity(): ItemAddressBean = location

    fun saveLocation(address: ItemAddressBean) = write(KEY_LOCATION, address)

    // ---- the current place ----

    var currentPlace: ItemAddressBean?
        get() = read(KEY_CURRENT_PLACE, ItemAddressBean::class.java)
        set(value) = write(KEY_CURRENT_PLACE, value)

    fun getCurrentAddress(): ItemAddressBean = currentPlace ?: ItemAddressBean()

    fun setCurrentPlaceName(name: String) {
        prefs.edit().putString(KEY_PLACE_NAME, name).apply()
    }

    fun saveCityName(name: String) = setCurrentPlaceName(name)

    /** Marks whether the place has to be chosen again. */
    fun setPlaceFlag(flag: Boolean) {
        prefs.edit().putBoolean(KEY_PLACE_FLAG, flag).apply()
    }

    // ---- the chosen area ----

    var selectedId: Int
        get() = prefs.getInt(KEY_AREA_ID, 0)
        set(value) = prefs.edit().putInt(KEY_AREA_ID, value).apply()

    fun getSelectedAreaId(): Int = selectedId

    fun getCityId(): Int = selectedId

    fun getCurrentAreaId(): Int = selectedId

    fun saveSelectedAreaId(areaId: Int) {
        selectedId = areaId
    }

    fun saveAreaId(areaId: Int) {
        selectedId = areaId
    }

    fun setCurrentIndex(areaId: Int) {
        selectedId = areaId
    }

    fun setAddressSelectedIds(areaId: Int) {
        selectedId = areaId
    }

    fun setAddressSelectedCity(address: RequestAddressBean) = saveAddress(address)

    var defaultPushId: Int
        get() = prefs.getInt(KEY_PUSH_ID, 0)
        set(value) = prefs.edit().putInt(KEY_PUSH_ID, value).apply()

    /** The place whose weather is shown, with its latest realtime weather. */
    fun saveSelectPlace(place: ItemAddressBean) = write(KEY_SELECT_PLACE, place)

    fun getCity(): ItemAddressBean = read(KEY_SELECT_PLACE, ItemAddressBean::class.java) ?: location

    fun saveRealtimeData(data: WeatherHomeBean.RealTimeBean) = write(KEY_REALTIME, data)

    // ---- locating ----

    fun setLocating(locating: Boolean) {
        this.locating = locating
    }

    /**
     * Locates the device once and hands the result to [callback].
     */
    fun requestLocation(context: Context, callback: (AMapLocation) -> Unit) {
        val client = runCatching { AMapLocationClient(context) }.getOrNull() ?: return
        locating = true
        client.setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
        client.setLocationListener { location ->
            client.stopLocation()
            locating = false
            callback(location)
        }
        client.startLocation()
    }

    fun startLocation(context: Context, callback: (AMapLocation) -> Unit) = requestLocation(context, callback)
}
