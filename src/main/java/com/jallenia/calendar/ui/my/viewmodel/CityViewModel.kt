/*
 * Feeds a city picker by running repository lookups on the IO dispatcher inside viewModelScope,
 * then assigning each result to LiveData after await on the scope's main dispatcher. selectCity
 * publishes a parent's children to places, while searchCity and loadAllProvinces each replace
 * cityModels with one ChooseCityModel group.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.my.adapter.ChooseCityModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.CityRepository

class CityViewModel : BaseViewModel<CityRepository>() {
    /**
     * Caches level "1" places across loadAllProvinces calls, so later calls reuse them.
     */
    private val provinces = arrayListOf<Place>()
    private val mutablePlaces = MutableLiveData<List<Place>>()
    val places: LiveData<List<Place>> = mutablePlaces

    private val cityModelsData = MutableLiveData<List<ChooseCityModel>>()
    val cityModels: LiveData<List<ChooseCityModel>> = cityModelsData

    fun selectCity(id: String) {
        viewModelScope.launch {
            mutablePlaces.value = async(Dispatchers.IO) {
                mRepository.getPlacesByParentId(id)
            }.await()
        }
    }

    fun searchCity(keywords: String) {
        viewModelScope.launch {
            val filterList = async(Dispatchers.IO) {
                // Keeps only level "3" matches; a null level becomes "" and is dropped.
                mRepository.searchPlacesByName(keywords).filter { it.level.orEmpty() == "3" }
            }.await()
            val chooseModel = ChooseCityModel("国内城市", filterList)
            cityModelsData.value = listOf(chooseModel)
        }
    }

    fun loadAllProvinces() {
        viewModelScope.launch {
            val list = arrayListOf<ChooseCityModel>()
            async(Dispatchers.IO) {
                // If the repository returns nothing, the cache stays empty and the next call
                // queries again.
                if (provinces.isEmpty()) {
                    provinces.addAll(mRepository.getPlacesByLevel("1"))
                }
                val chooseModel = ChooseCityModel("国内城市", provinces)
                list.add(chooseModel)
            }.await()
            // Set only after await, so the list always holds exactly one group.
            cityModelsData.value = list
        }
    }
}
