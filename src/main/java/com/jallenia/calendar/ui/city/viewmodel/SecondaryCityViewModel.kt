/*
 * Loads the child places of a chosen parent through the repository, marks the ones already in the
 * user's address list, and adds an unselected place with a network request. selectParent stores
 * the parent and starts the load, and processPlaces reads both parentPlace and currentAddressList
 * when the results arrive. convertAddresses therefore has to run before the load for the marks to
 * match existing addresses. addPlaceAt appends the new entry to currentAddressList and then sends
 * it; if the request fails, that exact entry is removed again.
 */
package com.jallenia.calendar.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.google.gson.Gson
import unnamed.CityPreference
import unnamed.CityRepository

class SecondaryCityViewModel : BaseViewModel<CityRepository>() {

    // Cached Gson instance
    private val gsonLazy = lazy { Gson() }

    // LiveData for places list
    val places = MutableLiveData<List<Place>>()

    // LiveData with the add result: false when the place was already selected, true after a successful add
    val alreadySelected = MutableLiveData<Boolean>()

    // LiveData to indicate adding in progress
    val addingState = MutableLiveData<Boolean>()

    // LiveData to send selected place for further handling
    val pendingPlace = MutableLiveData<Place>()

    /**
     * Read by processPlaces only when the load completes, so selectParent sets it before starting
     * findPlaceByParent.
     */
    private var parentPlace = Place()

    var currentAddressList: MutableList<MyAddressBean.RequestAddressBean> = ArrayList()
        private set
    /**
     * Set inside the launch block and cleared in both callbacks, so only one add request runs at a
     * time.
     */
    private var adding: Boolean = false

    fun selectParent(place: Place, ) {
        parentPlace = place
        findPlaceByParent(place.id.toString())
    }

    /**
     * Does nothing if no list has loaded yet; an unselected place is only published to
     * pendingPlace here and is not added to the list.
     */
    fun onPlaceClick(position: Int) {
        val place = places.value?.get(position) ?: return
        if (place.isSelect) {
            alreadySelected.value = false
        } else {
            pendingPlace.value = place
        }
    }

    fun convertAddresses(items: List<MyAddressBean.ItemAddressBean>) {
        currentAddressList = items.mapTo(ArrayList()) { item ->
            MyAddressBean.RequestAddressBean().apply {
                areaId = item.areaId
                areaName = item.areaName
                areaLevel = item.areaLevel
                lat = item.lat
                lon = item.lon
                defaultPush = item.defaultPush
            }
        }
    }

    fun findPlaceByParent(id: String) {
        launch(block = {
            mRepository.findPlaces(id)
        }, onSuccess = {
            processPlaces(it)
        })
    }

    private fun processPlaces(rawList: List<Place>) {
        val pName = parentPlace.name

        val extended = rawList.toMutableList()
        // For example, a parent at level "2" whose name is in MUNICIPALITY_ARR is shown at index 0
        // ahead of its children; a level "1" parent is never prepended.
        if (parentPlace.level != "1" && Constants.MUNICIPALITY_ARR.contains(pName)) {
            // for municipality parents, prepend the parent itself
            extended.add(0, parentPlace)
        }

        val processed = extended.map { place ->
            if (currentAddressList.any { it.areaId == place.id.toInt() }) {
                place.isSelect = true
            }
            place
        }
        places.value = processed
    }

    fun addPlaceByNet(requestBean: MyAddressBean.RequestAddressBean) {
        addingState.value = true
        val addList = mutableListOf(requestBean)
        // While another request is in flight, the entry that addPlaceAt just appended is dropped
        // again and nothing is sent.
        if (adding) {
            currentAddressList.removeAll { it === requestBean }
            return
        }
        // When called from addPlaceAt, dataList already contains requestBean, while handleData
        // holds only that new item.
        launch(block = {
            adding = true
            val dataJson = gsonLazy.value.toJson(currentAddressList)
            val handleDataJson = gsonLazy.value.toJson(addList)
            execute {
                getApi().addAddressData(
                    hashMapOf(
                        "dataList" to dataJson,
                        "handleType" to "1",
                        "handleData" to handleDataJson
                    )
                )
            }
        }, onSuccess = { baseBean ->
            if (baseBean is Result.Success) {
                CityPreference.setAddressSelectedIds(requestBean.areaId)
                CityPreference.setAddressSelectedCity(requestBean)
                alreadySelected.value = true
            } else {
                // The removal matches by identity, so another entry with the same areaId stays in
                // the list.
                currentAddressList.removeAll { it === requestBean }
            }
            adding = false
            addingState.value = false
        }, onError = {
            currentAddressList.removeAll { it === requestBean }
            adding = false
            addingState.value = false
        })
    }

    fun addPlaceAt(position: Int) {
        val place = places.value?.get(position) ?: return
        if (place.isSelect) {
            alreadySelected.value = false
        } else {
            val newItem = MyAddressBean.RequestAddressBean().apply {
                areaId = place.id.toInt()
                areaName = place.name
                // A null level becomes 0, and new entries always start with defaultPush 0.
                areaLevel = place.level?.toInt() ?: 0
                lat = place.lat
                lon = place.lon
                defaultPush = 0
            }
            currentAddressList.add(newItem)
            addPlaceByNet(newItem)
        }
    }
}
