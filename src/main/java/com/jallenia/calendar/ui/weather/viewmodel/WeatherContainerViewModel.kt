/*
 * Keeps the ordered list of saved addresses behind the weather pager and builds one
 * WeatherFragment per address. Each entry point sets its Boolean LiveData to false, then rebuilds
 * or edits addressList (often in a viewModelScope coroutine) and sets it to true so the view can
 * rebuild. Location lookups go through getLocalPlaceByLocation, which queries the repository for
 * nearby places, picks the nearest, and writes it to CityPreference. The saved list and location
 * in CityPreference are read in init and rewritten by getAddressList.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.ui.weather.fragment.WeatherFragment
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CityPreference
import unnamed.WeatherRepository

class WeatherContainerViewModel : BaseViewModel<WeatherRepository>() {

    /**
     * Page the view should show; only addLocationWhenNoAddress resets it to 0.
     */
    var selectedIndex = 0

    var addressList = mutableListOf<MyAddressBean.ItemAddressBean>()

    val addressLiveData = MutableLiveData<Boolean>()
    val amapLiveData = MutableLiveData<Boolean>()
    val locationLiveData = MutableLiveData<Boolean>()
    val addLocationLiveData = MutableLiveData<Boolean>()

    /**
     * Removes only the first entry with the same areaId; the break right after remove stops the
     * loop before the iterator advances over the changed list.
     */
    fun removeAddress(address: MyAddressBean.ItemAddressBean) {
        for (iterator in addressList) {
            if (iterator.areaId == address.areaId) {
                addressList.remove(iterator)
                break
            }
        }
    }

    /**
     * Fragments follow addressList order, so a page index equals the address index.
     */
    fun getFragments(): MutableList<Fragment> {
        val list = mutableListOf<Fragment>()
        for (i in 0 until addressList.size) {
            val addressBean = addressList[i]
            val weatherFragment = WeatherFragment.newInstance(addressBean)
            list.add(weatherFragment)
        }
        return list
    }

    /**
     * 初始化城市
     */
    fun init(
        lon: String = "",
        lat: String = "",
        placeName: String = "",
        areaId: Int = 0
    ) {
        addressLiveData.value = false
        // Local copy shadows the property, and is only assigned to the property inside the
        // coroutine below.
        val addressList = CityPreference.getAddressList()
        val location = CityPreference.location
        var isFind = false
        for (item in addressList) {
            if (location.areaId == item.areaId) {
                isFind = true
                break
            }
        }

        // The saved location is put first when it is absent from the saved list, unless its areaId
        // is 0.
        if (!isFind) {
            if (location.areaId != 0) {
                addressList.add(0, location)
            }
        }

        if (addressList.isNotEmpty()) {
            viewModelScope.launch {
                this@WeatherContainerViewModel.addressList = addressList

                addressLiveData.value = true
            }

        } else {
            // Nothing saved, so the list is built from the given coordinates instead.
            loadAddressList(lon, lat, placeName, areaId)
        }
    }

    private suspend fun getLocation(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int
    ): MyAddressBean.ItemAddressBean {
        // A saved location with a non-zero areaId wins over the given coordinates, so no lookup is
        // made.
        if (CityPreference.location.areaId != 0) {
            return CityPreference.location
        }

        return withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            getLocalPlaceByLocation(lon, lat, placeName, areaId)
        }
    }

    fun refreshCurrentLocation() {
        addressLiveData.value = false
        val currentLocation = CityPreference.location
        if (currentLocation.areaId != 0) {
            // Reloads with the saved location's own coordinates; with areaId 0, empty coordinates
            // make getAddressList skip the location lookup.
            loadAddressList(
                currentLocation.lon,
                currentLocation.lat,
                currentLocation.areaName,
                currentLocation.areaId
            )
        } else {
            loadAddressList(
                "",
                "",
                "",
                0
            )
        }
    }

    fun addLocationWhenNoAddress(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int = 0
    ) {
        viewModelScope.launch {
            val addressBean = getLocation(lon, lat, placeName, areaId)

            // Appended, not put first; selectedIndex is then reset to the first page.
            addressList.add(addressBean)
            selectedIndex = 0
            addLocationLiveData.value = true
        }
    }

    fun requestLocation(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int = 0
    ) {
        locationLiveData.value = false
        // Read before the lookup, because getLocalPlaceByLocation saves the new location and would
        // overwrite this value; the old location's entry is what gets removed.
        val location = CityPreference.location
        viewModelScope.launch {
            val localPlace = getLocalPlaceByLocation(lon, lat, placeName, areaId)
            for (item in addressList) {
                if (item.areaId == location.areaId) {
                    addressList.remove(item)
                    break
                }
            }
            addressList.add(0, localPlace)
            locationLiveData.value = true
        }
    }

    fun loadAddressList(lon: String, lat: String, placeName: String, areaId: Int) {
        viewModelScope.launch {
            getAddressList(lon, lat, placeName, areaId)
        }
    }

    fun addAmapLocation(lon: String, lat: String, placeName: String) {
        amapLiveData.value = false
        viewModelScope.launch {
            // Unlike requestLocation, the entry removed is the one matching the new place's
            // areaId, so the new place replaces any duplicate and moves to the front.
            val localPlace = getLocalPlaceByLocation(lon, lat, placeName)
            val size = addressList.size
            for (i in 0 until size) {
                val address = addressList[i]
                if (localPlace.areaId == address.areaId) {
                    addressList.removeAt(i)
                    break
                }
            }
            addressList.add(0, localPlace)
            amapLiveData.value = true
        }
    }

    private suspend fun getAddressList(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int
    ) {
        // Blank bean with areaId 0 when no coordinates are given, which the check below then
        // skips.
        var localItemAddressBean = MyAddressBean.ItemAddressBean()
        if (lon.isNotEmpty() && lat.isNotEmpty()) {
            val location = getLocation(lon, lat, placeName, areaId)
            localItemAddressBean = location
        }

        val remoteAddressList = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            arrayListOf<MyAddressBean.ItemAddressBean>()
        }
        LogUtil.d("WeatherLog", "remoteAddressList:${remoteAddressList.size}")
        //避免本地地址和远程拉取的地址一样
        var isFind = false
        // If the located place already appears in the fetched list, it is saved as the location
        // but not added a second time.
        for (itemAddressBean in remoteAddressList) {
            if (itemAddressBean.areaId == localItemAddressBean.areaId) {
                isFind = true
                CityPreference.saveLocation(localItemAddressBean)
                break
            }
        }
        if (!isFind && localItemAddressBean.areaId != 0) {
            addressList.add(localItemAddressBean)
        }
        // Appends to whatever addressList already holds; it is not cleared first.
        addressList.addAll(remoteAddressList)
        addressLiveData.value = true
        // Only the fetched list is saved as JSON, without the located entry.
        val addressListJson = gson.toJson(remoteAddressList)
        CityPreference.saveAddressListJson(addressListJson)
    }

    suspend fun getLocalPlaceByLocation( lon: String, lat: String, placeName: String, areaId: Int = 0
    ): MyAddressBean.ItemAddressBean {
        val fetchPlacesNearby = mRepository.fetchPlacesNearby(lon.toDouble(), lat.toDouble(), 0.1)
        val addressBean = MyAddressBean.ItemAddressBean()
        // With no nearby place, the caller's own coordinates, name and areaId are saved as the
        // location.
        if (fetchPlacesNearby.isEmpty()) {
            //根据经纬度找不到地址
            addressBean.areaId = areaId
            addressBean.lon = lon
            addressBean.lat = lat
            addressBean.areaName = placeName
            addressBean.isLocation = true
            CityPreference.saveCityName(placeName)
            CityPreference.saveLocation(addressBean)
            CityPreference.saveAreaId(areaId)
        } else {
            val findCity = findNearestPlace(lon, lat, placeName,fetchPlacesNearby)
            addressBean.areaId = findCity.id
            addressBean.areaName = findCity.name
            // The nearest place must have level, lon and lat set, or these non-null assertions
            // throw.
            addressBean.areaLevel = findCity.level!!.toInt()
            addressBean.lon = findCity.lon!!
            addressBean.lat = findCity.lat!!
            addressBean.parentName = findCity.parentName ?: ""
            addressBean.isLocation = true
            CityPreference.saveCityName(addressBean.areaName)
            CityPreference.saveLocation(addressBean)
        }
        return addressBean
    }

    // 按与给定经纬度的距离排序，返回最近的地点
    fun findNearestPlace(lon: String, lat:String, placeName: String, list: MutableList<Place>): Place{
        val longitude = lon.toDouble()
        val latitude = lat.toDouble()
        for (place in list) {
            val lon = place.lon?.toDoubleOrNull()
            val lat = place.lat?.toDoubleOrNull()
            if (lon != null && lat != null) {
                place.distance = (lat - latitude) * (lat - latitude) + (lon - longitude) * (lon - longitude)
            }
        }
        if (list.size > 1) {
            list.sortWith(compareBy<Place> { it.distance })
        }
        if(placeName.isNotEmpty()){
            // The given name overrides the nearest place's name on the shared Place object itself.
            list[0].name = placeName
        }
        return list[0]
    }

    /**
     * Created on first use, which only happens in getAddressList.
     */
    private val gson: Gson by lazy {
        Gson()
    }

}
