/*
 * Manages the saved city addresses for a city-editing screen and keeps each entry's weather
 * current. Two paths run side by side. One loads addresses from the network, or from a bundled
 * default file, into newList and publishes them through addressListState, fetching weather for
 * each item in its own coroutine. The other reads saved places and the current place from
 * CityPreference, sets default-push and selection flags, publishes them through LiveData and
 * refreshes weather one place at a time, backed by a SharedPreferences cache under
 * "address_weather". Edits, deletes and push-place changes are posted as key/value maps, and
 * updateRequestAddressList must fill requestAddressList before editPlaceByNet() or
 * delPlaceByNet(RequestAddressBean) serialise it.
 */
package com.jallenia.calendar.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.data.net.onSuccess
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.CityPreference
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.MyAddressBean.RequestAddressBean
import com.jallenia.base.util.CacheUtil
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CityRepository
import unnamed.WeatherHelper

/*** @Description 获取城市地址信息
 */
class EditCityViewModel : BaseViewModel<CityRepository>() {
    /**
     * Starts at 0 and is exposed read-only through areaNumState.
     */
    private val mAreaNumState = MutableStateFlow(0)

    val areaNumState:StateFlow<Int> = mAreaNumState

    /**
     * Null until the first weather response of loadAddressList; each later response assigns a new
     * PageState that wraps the same newList object.
     */
    val addressListState:MutableStateFlow<PageState<MyAddressBean.ItemAddressBean>?> = MutableStateFlow(null)

    /**
     * Working list for the flow path; it is refilled in place, and the published PageState holds
     * this same list, so changes to its items show through it.
     */
    private var newList:MutableList<MyAddressBean.ItemAddressBean> = mutableListOf()



    companion object{
        // Loading tag shared by the address query and every per-item weather launch in the flow
        // path.
        private val editCityTag = "editCityTag"
    }
    //push当前区域地址
    fun setPushPlace(bean: MyAddressBean.ItemAddressBean){
        launchWithLoading {
            // adcode is sent as the city level, and areaName fills both the area and the street
            // fields.
            val result = SetPushPlaceRequest(
                bean.areaId.toString(),
                bean.adcode,
                bean.provinceName,
                bean.cityName,
                bean.areaName,
                bean.areaName,
                bean.lon,
                bean.lat
            )
            PushPlaceSuccessHandler(result,bean)
        }
    }
    /**
     * Only a Result.Success stores the area id and reloads the flow-path list; any other result is
     * ignored.
     */
    private suspend fun PushPlaceSuccessHandler(result:Result<*>, bean: MyAddressBean.ItemAddressBean){
        if (result is Result.Success) {
            CityPreference.instance.saveAreaId(bean.areaId)
            loadAddressList()
        }
    }
    //查询行政区域地址
    fun loadAddressList(){
        launch(loadingTag = editCityTag) {
            val result = searchCityRequest()
            SearchCitySuccessHandler(result)
        }
    }

    /**
     * On success newList is emptied and refilled, with a null list giving an empty one, and then
     * each item gets its own weather launch.
     */
    private fun SearchCitySuccessHandler(result:Result<List<MyAddressBean.ItemAddressBean>?>){
        result.onSuccess {addressList ->
            newList.clear()
            newList.addAll(addressList?: mutableListOf())
            newList.forEach {
                // These launches run concurrently, so weather fields fill in whatever order the
                // responses arrive.
                launch(loadingTag = editCityTag) { val weather = LoopGetWeatherRequest(it)
                    LoopGetWeatherSuccessHandler(weather,it)
                }
            }
        }
    }

    /**
     * Publishes newList after every weather response, success or not, so three addresses give
     * three emissions, each holding whatever fields are filled so far; an empty address list
     * launches nothing and never publishes.
     */
    private fun LoopGetWeatherSuccessHandler(result:Result<WeatherShortBean>?,item:MyAddressBean.ItemAddressBean){
        result?.onSuccess {
            // A missing icon URL is stored as "".
            item.weatherUrl = it.weatherShort.iconUrl?:""
            item.curTemperature = it.realtimeShort.temperature
        }
        addressListState.value = PageState.success(newList)

    }


    /**
     * Always returns Result.Success, because network errors fall back to the default addresses
     * instead of failing.
     */
    private suspend fun searchCityRequest(): Result<List<MyAddressBean.ItemAddressBean>?> =
        Result.Success(run {
            var weatherBeanList :MutableList<MyAddressBean.ItemAddressBean?>
                = mutableListOf()
            try {
                val dataList = getApi().getAddressData().dataList

                // Only a non-empty dataList replaces the starting empty list. A null or empty
                // dataList, or a thrown exception, gives the default addresses.
                if (!dataList.isNullOrEmpty()){
                    val listType = object : TypeToken<List<MyAddressBean.ItemAddressBean>>() {}.type
                    weatherBeanList = Gson().fromJson<MutableList<MyAddressBean.ItemAddressBean?>>(dataList,listType)
                } else {
                    weatherBeanList = getDefaultData()
                }
            } catch (e:Exception){
                weatherBeanList = getDefaultData()
            }
            // Null elements from the parsed JSON are dropped, so callers get non-null items only.
            weatherBeanList.filterNotNull()
    })
    private fun getDefaultData():MutableList<MyAddressBean.ItemAddressBean?> {
        val defaultJson = CalendarApplication.application.getFromRaw("defaultaddress.json")

        // The raw file holds an array of MyAddressBean groups, and their list fields are joined in
        // order; for example, groups of 3 and 2 items give one list of 5.
        return Gson().fromJson(defaultJson,Array<MyAddressBean>::class.java).flatMap { it.list }.toMutableList()

    }
    //删除城市地址
    fun delPlaceByNet(bean: MyAddressBean.ItemAddressBean){
        // On success, logs the delete event with the bean as JSON and reloads the flow-path list.
        launchWithLoading {
            val result = DelPlaceRequest(Gson().toJson(mutableListOf(newList)), bean.toString())
            result.onSuccess {
                UMEvent.PLAY_PLACE_DELETE.Event(cityName = Gson().toJson(bean))
                loadAddressList()
            }

        }
    }
    //编辑城市地址
    fun editPlaceByNet(dataList:String){
        launchWithLoading {
            val result = EditPlaceRequest(dataList)
        }
    }
    //仅点击位置的城市useNetAD置为1，其余置为0
    fun cityNameClick(clickPosition: Int) {
        // Exactly one item gets useNetAD 1 when clickPosition is in range; with 3 items and
        // position 1 the values become 0, 1, 0, and an out-of-range position sets them all to 0.
        newList.forEachIndexed { index, bean ->
            if (index != clickPosition) {
                bean.useNetAD = 0
            } else {
                bean.useNetAD = 1
            }
        }
        // A copy is passed because setList clears this.newList before adding, and passing the same
        // object would leave it empty.
        setList(newList = newList.toMutableList())
    }
    //更新城市地址顺序
    fun swapData(from: Int, to: Int) {
        // apply runs before the assignment, so setList refills the list object newList held
        // before; afterwards newList points to the swapped copy, while the PageState data keeps
        // the older object in the same order.
        newList = (newList.toMutableList().apply {
            this.swap(from, to)
            setList(newList = this)
        })
    }
    private fun setList(newList: MutableList<MyAddressBean.ItemAddressBean>) {
        this.newList.clear()
        this.newList.addAll(newList)
        // Changes data on the current PageState in place, so the flow's value reference stays the
        // same; while the value is still null, nothing is updated.
        addressListState.value?.data = this.newList
    }
    /**
     * The delete and edit requests both post to addAddressData with handleType "3" and differ only
     * in handleData.
     */
    private suspend fun DelPlaceRequest(dataList: String,
                                        handleData:String) = execute {
        val map = HashMap<String,String>()
        map["dataList"] = dataList
        map["handleType"] = "3"
        map["handleData"] = handleData
        getApi().addAddressData(map)
    }
    private suspend fun EditPlaceRequest(dataList: String) = execute {
        val map = HashMap<String,String>()
        map["dataList"] = dataList
        map["handleType"] = "3"
        map["handleData"] = ""
        getApi().addAddressData(map)
    }

    //获取城市天气请求
    private suspend fun LoopGetWeatherRequest(bean: MyAddressBean.ItemAddressBean) = execute {
                val map = HashMap<String,String>()
                // Weather is requested by area id plus coordinates.
                map["cityId"] = bean.areaId.toString()
                map["lon"] = bean.lon
                map["lat"] = bean.lat
                getApi().todaySkycon(map)
            }

    private suspend fun SetPushPlaceRequest(chooseCityId: String
                                            , chooseCityLevel: String, chooseProvinceName: String, chooseCityName: String, chooseAreaName: String, chooseStreetName: String, chooseLon: String, chooseLat: String) = execute {
        // Each parameter becomes a map key of the same name for setChooseCity.
        val map = HashMap<String,String>()
        map["chooseCityId"] = chooseCityId
        map["chooseCityLevel"] = chooseCityLevel
        map["chooseProvinceName"] = chooseProvinceName
        map["chooseCityName"] = chooseCityName
        map["chooseAreaName"] = chooseAreaName
        map["chooseStreetName"] = chooseStreetName
        map["chooseLon"] = chooseLon
        map["chooseLat"] = chooseLat
        getApi().setChooseCity(
            map)
    }

    /**
     * Saved places for the LiveData path; written by updateSelection, loopGetWeather and
     * deletePlace.
     */
    val addressListData = MutableLiveData<MutableList<ItemAddressBean>?>()
    /**
     * Request-shaped copy of the saved list, serialised whole into dataList for the edit and
     * delete requests.
     */
    private var requestAddressList: MutableList<RequestAddressBean> = ArrayList()
    val currentPlace = MutableLiveData<ItemAddressBean>()
    val loading = MutableLiveData<Boolean>()
    val listReady = MutableLiveData<Boolean>()
    /**
     * Ids removed through deletePlace or delCurrentPlace; entries are only ever appended.
     */
    val deletedIds = ArrayList<Int>()

    private val gson by lazy { Gson() }

    /**
     * Sends requestAddressList as the edited list; a success reloads everything from preferences
     * through getAddressList.
     */
    fun editPlaceByNet() {
        val addressListJson = gson.toJson(requestAddressList)
        launch({ EditPlaceRequest(addressListJson) }, {
            if (it is Result.Success) getAddressList()
        })
    }

    /**
     * Sends the place through the delete request with defaultPush forced to 0, so a success
     * removes it from the local list, preferences and weather cache.
     */
    fun deletePlaceFromItem(place: ItemAddressBean) {
        // Copies the same fields as updateRequestAddressList, except that defaultPush is fixed.
        delPlaceByNet(RequestAddressBean().apply {
            areaId = place.areaId
            areaName = place.areaName
            areaLevel = place.areaLevel
            lat = place.lat
            lon = place.lon
            defaultPush = 0
        })
    }

    fun updateRequestAddressList(list: MutableList<ItemAddressBean>) {
        // Builds a new list of RequestAddressBean with six fields copied from each item, then
        // swaps it in whole.
        val temp: MutableList<RequestAddressBean> = ArrayList()
        list.forEach {
            temp.add(RequestAddressBean().apply {
                areaId = it.areaId
                areaName = it.areaName
                areaLevel = it.areaLevel
                lat = it.lat
                lon = it.lon
                defaultPush = it.defaultPush
            })
        }
        requestAddressList = temp
    }

    fun loadPlaceNames(item: ItemAddressBean) {
        val areaId = item.areaId.toString()
        val areaLevel = item.areaLevel.toString()
        val lon = item.lon
        val lat = item.lat
        var province = ""
        var city = ""
        var district = ""
        var street = ""
        // Only the name field matching the area level is filled
        when (item.areaLevel) {
            1 -> province = item.areaName
            2 -> city = item.areaName
            3 -> district = item.areaName
            4 -> street = item.areaName
        }
        // Example: areaLevel 2 sends areaName as chooseCityName with empty province, district and
        // street; a level outside 1–4 sends all four empty. On success PushPlaceSuccessHandler
        // saves the id and reloads the flow-path list, not addressListData.
        launch({
            SetPushPlaceRequest(
                areaId, areaLevel,
                province,
                city,
                district,
                street,
                lon, lat
            )
        }, {
            PushPlaceSuccessHandler(it, item)
        })
    }

    /**
     * Local cleanup after a server delete: the first item with this id leaves addressListData, the
     * id is recorded and removed from CityPreference, its per-id preference is blanked, and the
     * weather cache loses its first matching entry.
     */
    fun deletePlace(id: Int) {
        val list = addressListData.value
        if (list != null) {
            val ban = list.find { it.areaId == id }
            if (ban != null) {
                list.remove(ban)
            }
        }
        deletedIds.add(id)
        CityPreference.removePlaceId(id)
        CacheUtil.updateSharedPreferences("$id", "")

        // Republishes even when the list was null or had no matching item.
        addressListData.value = list
        val str = CacheUtil.getSharedPreferences("address_weather")
        if (str != null) {
            val lists = Gson().fromJson<List<ItemAddressBean>>(
                str, object : TypeToken<List<ItemAddressBean>>() {}.type
            ).toMutableList()
            // An empty cached list is not written back.
            if (!lists.isNullOrEmpty()) {
                for (placeBean in lists) {
                    if (id == placeBean.areaId) {
                        lists.remove(placeBean)
                        // Stopping right after the remove matters, because continuing the for-each
                        // over a list changed inside it would throw
                        // ConcurrentModificationException.
                        break
                    }
                }
                val resultStr = Gson().toJson(lists)
                CacheUtil.updateSharedPreferences("address_weather", resultStr)
            }
        }
    }

    /**
     * i must be a valid index whenever the list is non-null; a null list does nothing.
     */
    fun selectPlaceAt(i: Int) {
        val currentList = addressListData.value

        val itemAddressBean = currentList?.get(i)
        if (itemAddressBean != null) {
            loadPlaceNames(itemAddressBean)
        }
    }

    fun delPlaceByNet(addressBean: RequestAddressBean) {
        // dataList carries the whole requestAddressList and handleData a one-element JSON array
        // with this address; only a success removes it locally.
        val oneAddressList: MutableList<RequestAddressBean?> = ArrayList()
        oneAddressList.add(addressBean)
        val addressListJson = gson.toJson(requestAddressList)
        val oneAddressJson = gson.toJson(oneAddressList)
        launch(
            { DelPlaceRequest(addressListJson, oneAddressJson) },
            { if (it is Result.Success) deletePlace(addressBean.areaId) }
        )
    }

    fun delCurrentPlace() {
        // Clears the current place in preferences, sets the place flag, and publishes an empty
        // ItemAddressBean so observers see no current place.
        viewModelScope.launch {
            val currentPlace = CityPreference.getCurrentAddress()
            deletedIds.add(currentPlace.areaId)
            CityPreference.currentPlace = null
            CityPreference.setCurrentPlaceName("")
            CityPreference.setPlaceFlag(true)
            this@EditCityViewModel.currentPlace.value = ItemAddressBean()
        }
    }

    fun getAddressList() {
        val addressList = CityPreference.getSavedPlaces()
        var currentPlace = CityPreference.getCurrentAddress()
        var currentPlaceRepeat = false
        // If the current place's id also appears among the saved places, the current place is
        // replaced by an empty bean and saved, so one place is not shown twice.
        for (bean in addressList) {
            if (bean.areaId == currentPlace.areaId) {
                currentPlaceRepeat = true
            }
        }
        if (currentPlaceRepeat) {
            //当前定位清空
            currentPlace = ItemAddressBean()
            CityPreference.currentPlace = currentPlace
        }
        // Both branches publish the lists and set listReady through updateSelection before the
        // weather loop starts.
        if (addressList.size != 0) {
            viewModelScope.launch {
                updateSelection(addressList, currentPlace)
                updateRequestAddressList(addressList)
                loopGetWeather(addressList, currentPlace)
            }
        } else {
            // With no saved places, requestAddressList is not rebuilt and keeps its previous
            // contents.
            updateSelection(addressList, currentPlace)
            viewModelScope.launch { loopGetWeather(addressList, currentPlace) }
        }
    }

    fun updateLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    /**
     * Sets defaultPush and isSelect on every saved place and on the current place from the ids in
     * CityPreference, then fills in any missing choice with the first saved place.
     */
    private fun updateSelection(list: MutableList<ItemAddressBean>,currentPlace: ItemAddressBean) {
        var hasDefaultPush = false
        var hasSelected = false

        val defaultPushId = CityPreference.defaultPushId

        val selectedId = CityPreference.selectedId

        for (bean in list) {
            if (bean.areaId == defaultPushId) {
                bean.defaultPush = 1
                hasDefaultPush = true
            } else {
                bean.defaultPush = 0
            }

            if (bean.areaId == selectedId) {
                hasSelected = true
            }
            bean.isSelect = bean.areaId == selectedId
        }

        if (currentPlace.areaId == defaultPushId) {
            currentPlace.defaultPush = 1
            hasDefaultPush = true
        } else {
            currentPlace.defaultPush = 0
        }

        if (currentPlace.areaId == selectedId) {
            hasSelected = true
        }
        currentPlace.isSelect = currentPlace.areaId == selectedId

        // Example: saved ids [5, 7], current id 3, defaultPushId 9, selectedId 7. Nothing matches
        // 9, so 5 becomes the default push, is stored and is sent to the server through
        // loadPlaceNames, while 7 stays selected.
        if (!hasDefaultPush && list.size > 0) {
            CityPreference.defaultPushId= list[0].areaId
            list[0].defaultPush = 1
            loadPlaceNames(list[0])
        }

        if (!hasSelected && list.size > 0) {
            CityPreference.selectedId = list[0].areaId
            list[0].isSelect = true
        }

        // With no saved places the current place becomes selected and stored, whatever selectedId
        // held.
        if (list.size <= 0) {
            currentPlace.isSelect = true
            CityPreference.selectedId = currentPlace.areaId
        }

        this.currentPlace.value = currentPlace
        this.addressListData.value = list
        // Set to true on every call, after both LiveData values are published.
        listReady.value = true
    }

    private suspend fun loopGetWeather(
        list: MutableList<ItemAddressBean>,
        currentPlace: ItemAddressBean?
    ) {
        // Show the cached weather first, then refresh each place from the network
        val str = CacheUtil.getSharedPreferences("address_weather")
        if (str != null) {
            val lists = Gson().fromJson<MutableList<ItemAddressBean>?>(
                str, AddressListTypeToken().type
            )
            if (!lists.isNullOrEmpty()) {
                for (placeBean in lists) {
                    // Cached entries copy skycon and temperatures onto the current place and onto
                    // the first saved place with the same id; places without an entry keep their
                    // values.
                    if (currentPlace != null && placeBean.areaId == currentPlace.areaId) {
                        currentPlace.skycon = placeBean.skycon
                        currentPlace.maxTemp = placeBean.maxTemp
                        currentPlace.minTemp = placeBean.minTemp
                        this.currentPlace.value = currentPlace
                    }
                    val size = list.size
                    for (i in 0..<size) {
                        val bean: ItemAddressBean = list[i]
                        if (bean.areaId == placeBean.areaId) {
                            bean.skycon = placeBean.skycon
                            bean.maxTemp = placeBean.maxTemp
                            bean.minTemp = placeBean.minTemp
                            list[i] = bean
                            break
                        }
                    }
                }
                // Published only when the cache held a non-empty list.
                this.addressListData.value = list
            }
        }
        if (currentPlace != null) {
            // The request runs on Dispatchers.IO, and the code after withContext resumes on the
            // main dispatcher of viewModelScope, where the LiveData values are set.
            val result = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                LoopGetWeatherRequest(currentPlace)
            }
            if (result is Result.Success) {
                val shortBean = result.data
                // skyconNum is turned into a status through WeatherHelper; a failed request keeps
                // the cached values.
                currentPlace.skycon =
                    WeatherHelper.instance.getWeatherStatus(shortBean.skyconNum)
                currentPlace.maxTemp = shortBean.maxTemperature.toInt()
                currentPlace.minTemp = shortBean.minTemperature.toInt()
                this.currentPlace.value = currentPlace
            }
        }
        // Places are requested one after another, so the total time grows with the list, and a
        // failure leaves that place's cached values.
        for (i in list.indices) {
            val placeBean = list[i]
            // The block that runs on IO is CityWeatherLoader(placeBean).
            val result = withContext(
                viewModelScope.coroutineContext + Dispatchers.IO,
                CityWeatherLoader(placeBean)
            )
            if (result is Result.Success) {
                val shortBean = result.data
                placeBean.skycon =
                    WeatherHelper.instance.getWeatherStatus(shortBean.skyconNum)
                placeBean.maxTemp = shortBean.maxTemperature.toInt()
                placeBean.minTemp = shortBean.minTemperature.toInt()
            }
            list[i] = placeBean
        }

        // The saved places are published once, after all requests finish.
        this.addressListData.value = list
        val lists: MutableList<ItemAddressBean> = ArrayList()
        // The cache stores the current place first, followed by the saved places; it is read at
        // the top of this method and edited by deletePlace.
        if (currentPlace != null) lists.add(currentPlace)
        lists.addAll(list)
        val data = Gson().toJson(lists)
        CacheUtil.updateSharedPreferences("address_weather", data)
    }
}
