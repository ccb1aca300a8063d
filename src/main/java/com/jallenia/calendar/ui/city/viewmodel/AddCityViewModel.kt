/*
 * Manages adding an area to a saved list: it keeps the chosen areas in selectedAddresses, flags
 * matching entries in the default, search and level place lists, and publishes every list and
 * outcome through LiveData. Tapping an unflagged place builds a request entry, appends it locally,
 * then posts it with the whole list to the server through addPlaceByNet. addState becomes true
 * after the server accepts the area and false when the tapped place was already flagged.
 * initSelectedAddresses should run before any list is loaded, because markSelected reads
 * selectedAddresses at the moment a list arrives.
 */
package com.jallenia.calendar.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.apiService
import com.jallenia.base.data.net.execute
import com.google.gson.Gson
import unnamed.CityPreference
import unnamed.CityRepository
import unnamed.PlaceDefaults

class AddCityViewModel : BaseViewModel<CityRepository>() {
    /**
     * initSelectedAddresses replaces this list, the select methods append to it, and a failed add
     * removes the entry by identity.
     */
    var selectedAddresses: MutableList<MyAddressBean.RequestAddressBean> = mutableListOf()
        private set
    val defaultPlaces = MutableLiveData<List<Place>>()
    val searchPlaces = MutableLiveData<List<Place>>()
    val levelPlaces = MutableLiveData<List<Place>>()
    private var selectedPlace = Place()
    val addState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val selectedPlaceLive = MutableLiveData<Place>()
    val dismissEvent =  MutableLiveData<Boolean>()
    private val gson by lazy {
        Gson()
    }
    private var isAdding = false
    /**
     * Sets isSelect on the Place objects it is given and never clears the flag. The returned list
     * holds the same objects, and each place is checked against every selected entry.
     */
    private fun markSelected(places: List<Place>): List<Place> {
        val markedPlaces = mutableListOf<Place>()
        places.forEach { place ->
            selectedAddresses.forEach {
                if (place.id == it.areaId) {
                    place.isSelect = true
                }
            }
            markedPlaces.add(place)
        }
        return markedPlaces
    }

    fun loadDefaultPlaces() {
        var places = markSelected(PlaceDefaults.defaultPlaces())
        // The blank Place() at index 0 puts every default place one slot after its position in
        // PlaceDefaults, so selectDefaultPlace(1) picks the first default.
        places = places.toMutableList().apply {
            add(0, Place())
        }
        defaultPlaces.value = places
    }

    fun findPlaceByLevel(
        level: String
    ) {
        launch({
            mRepository.getPlacesByLevel(level)
        }, {
            levelPlaces.value = it
        })
    }

    fun selectSearchPlace(index: Int) {
        // Only a null list returns early. An index outside the list makes get throw.
        val place = searchPlaces.value?.get(index) ?: return
        if (place.isSelect) {
            addState.value = false
            return
        }
        val selectedAddress = MyAddressBean.RequestAddressBean().apply {
            areaId = place.id
            areaName = place.name
            areaLevel = place.level?.toInt() ?: 0
            lat = place.lat
            lon = place.lon
            defaultPush = 0
        }
        selectedAddresses.add(selectedAddress)
        addPlaceByNet(selectedAddress)
    }

    fun selectDefaultPlace(index: Int) {
        val place = defaultPlaces.value?.get(index) ?: return
        if (place.isSelect) {
            addState.value = false
            return
        }
        val selectedAddress = MyAddressBean.RequestAddressBean().apply {
            areaId = place.id
            areaName = place.name
            // A null or empty level gives 0, so "" maps to 0 and "2" maps to 2.
            areaLevel = if (place.level.isNullOrEmpty()) 0 else place.level?.toInt() ?: 0
            lat = place.lat
            lon = place.lon
            defaultPush = 0
        }
        selectedAddresses.add(selectedAddress)
        addPlaceByNet(selectedAddress)
    }

    /**
     * A null argument still sets isSelect, with id 0 and empty name, lat and lon.
     */
    fun updateSelectedPlace(itemAddressBean: MyAddressBean.ItemAddressBean?) {
        selectedPlace.isSelect = true
        selectedPlace.id = itemAddressBean?.areaId ?: 0
        selectedPlace.name = itemAddressBean?.areaName ?: ""
        selectedPlace.lat = itemAddressBean?.lat ?: ""
        selectedPlace.lon = itemAddressBean?.lon ?: ""
    }

    fun loadProvinces() {
        // Asks for level "1". The results arrive asynchronously in levelPlaces.
        findPlaceByLevel("1")
    }

    fun addPlaceByNet(obj: MyAddressBean.RequestAddressBean) {
        loading.value = true
        val areaList: MutableList<MyAddressBean.RequestAddressBean> = mutableListOf()
        areaList.add(obj)
        // loading is set and the entry is already in selectedAddresses before this check, so a
        // call made during a running add sends no request for obj.
        if (isAdding) return
        launch({
            isAdding = true
            // Callers append obj before they call here, so the new area appears in both JSON
            // strings.
            val selectedAddrStr = gson.toJson(selectedAddresses)
            val newAddrStr = gson.toJson(areaList)
            execute {
                apiService.addAddressByNet(selectedAddrStr, newAddrStr)
            }
        }, { result ->
            if (result is Result.Success) {
                // The new area is stored locally only after the server accepts it; on failure
                // addState is left unchanged, the entry leaves the list and loading ends.
                CityPreference.saveAreaId(obj.areaId)
                CityPreference.saveAddress(obj)
                addState.value = true
            } else {
                // Identity removal takes out only this request object and keeps any equal-valued
                // entry.
                selectedAddresses.removeAll { it === obj }
                loading.value = false
            }
            isAdding = false
        },{
            // The third block clears the same state the failure branch clears and also ends the
            // loading indicator.
            selectedAddresses.removeAll { it === obj }
            isAdding = false
            loading.value = false
        })
    }

    fun findPlaceByName(name: String) {
        launch({
            mRepository.searchPlacesByName(name)
        }, {
            // Areas that are already chosen come back flagged, so tapping one of them sets
            // addState to false.
            searchPlaces.value = markSelected(it)
        })
    }

    /**
     * Builds a new list, so every earlier entry, including any still being added, is dropped.
     */
    fun initSelectedAddresses(list: List<MyAddressBean.ItemAddressBean>) {
        val selectedAddresses= mutableListOf<MyAddressBean.RequestAddressBean>()
        list.forEach {
            selectedAddresses.add(MyAddressBean.RequestAddressBean().apply {
                areaId = it.areaId
                areaName = it.areaName
                areaLevel =it.areaLevel
                lat =it.lat
                lon =it.lon
                defaultPush =it.defaultPush
            })
        }
        this.selectedAddresses = selectedAddresses
    }

    fun selectCityPlace(index: Int) {
        val place = levelPlaces.value?.get(index) ?: return
        if (place.isSelect) {
            this.addState.value = false
            return
        }
        // Municipalities are not published here; only their child place from the lookup below is
        if(!Constants.MUNICIPALITY_ARR.contains(place.name)){
            selectedPlaceLive.value = place
            return
        }
        // Looks up the municipality's children by id and publishes only the first one returned.
        launch({
            mRepository.getPlacesByParentId(place.id.toString())
        }, {
            selectedPlaceLive.value = it[0]
        })
    }

    /**
     * The default list is ready synchronously, while the province list fills in later.
     */
    fun init() {
        loadDefaultPlaces()
        loadProvinces()
    }
}
