package com.jallenia.calendar.ui.city.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.CityPreference
import com.google.gson.reflect.TypeToken as wd2Qo

/*** @Description 获取城市地址信息
 */
class EditCityViewModel:BaseViewModel() {
    private val mAreaNumState = MutableStateFlow(0)

    val areaNumState:StateFlow<Int> = mAreaNumState

    /**
     * This stays null until the first weather result arrives.
     */
    val addressListState:MutableStateFlow<PageState<MyAddressBean.ItemAddressBean>?> = MutableStateFlow(null)

    private var newList:MutableList<MyAddressBean.ItemAddressBean> = mutableListOf()



    companion object{
        private val editCityTag = "editCityTag"
    }
    //push当前区域地址
    fun setPushPlace(bean: MyAddressBean.ItemAddressBean){
        launchWithLoading {
            // The adcode is sent as the city level, and areaName fills both the area and the
            // street fields.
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
    private suspend fun PushPlaceSuccessHandler(result:Result<*>, bean: MyAddressBean.ItemAddressBean){
        if (result is Result.Success) {
            // The area id is stored only after the server accepts the choice, and then the list is
            // reloaded.
            CityPreference.instance.saveAreaId(bean.areaId)
            loadAddressList()
        }
    }
    //查询行政区域地址
    fun loadAddressList(){
        // Both the list load and each weather load share editCityTag.
        launch(loadingTag = editCityTag) {
            val result = searchCityRequest()
            SearchCitySuccessHandler(result)
        }
    }

    /**
     * Refills newList in place and starts one weather request per city. An empty or null address
     * list starts none, so addressListState is never set in that case.
     */
    private fun SearchCitySuccessHandler(result:Result<List<MyAddressBean.ItemAddressBean>?>){
        result.onSuccess {addressList ->
            newList.clear()
            newList.addAll(addressList?: mutableListOf())
            newList.forEach {
                launch(loadingTag = editCityTag) { val weather = LoopGetWeatherRequest(it)
                    LoopGetWeatherSuccessHandler(weather,it)
                }
            }
        }
    }

    private fun LoopGetWeatherSuccessHandler(result:Result<WeatherShortBean>?,item:MyAddressBean.ItemAddressBean){
        // The city item is changed in place. A null iconUrl becomes an empty string.
        result?.onSuccess {
            item.weatherUrl = it.weatherShort.iconUrl?:""
            item.curTemperature = it.realtimeShort.temperature
        }
        // This runs after every weather result, successful or not, so the whole list is published
        // once per city.
        addressListState.value = PageState.success(newList)

    }


    private suspend fun searchCityRequest() =
        execute {
            var weatherBeanList :MutableList<MyAddressBean.ItemAddressBean?>
                = mutableListOf()
            try {
                val dataList = getApi().getAddressData().dataList

                // Only a non-empty dataList replaces the starting empty list. A null or empty
                // dataList, or a thrown exception, gives an empty result.
                if (!dataList.isNullOrEmpty()){
                    val listType = object : wd2Qo<List<MyAddressBean.ItemAddressBean>>() {}.type
                    weatherBeanList = Gson().fromJson<MutableList<MyAddressBean.ItemAddressBean?>>(dataList,listType)
                } else {
                    getDefaultData()
                }
            } catch (e:Exception){
                getDefaultData()
            }
            weatherBeanList
    }
    private fun getDefaultData():MutableList<MyAddressBean> {
        val defaultJson = CalendarApplication.application.getFromRaw("defaultaddress.json")

        return Gson().fromJson(defaultJson,Array<MyAddressBean>::class.java).toMutableList()

    }
    //删除城市地址
    fun delPlaceByNet(bean: MyAddressBean.ItemAddressBean){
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
        // Exactly one item is marked with useNetAD = 1. A position outside the list leaves every
        // item at 0.
        newList.forEachIndexed { index, bean ->
            if (index != clickPosition) {
                bean.useNetAD = 0
            } else {
                bean.useNetAD = 1
            }
        }
        setList(newList = newList)
    }
    //更新城市地址顺序
    fun swapData(from: Int, to: Int) {
        newList = (newList.toMutableList().apply {
            this.swap(from, to)
            setList(newList = this)
        })
    }
    private fun setList(newList: MutableList<MyAddressBean.ItemAddressBean>) {
        this.newList.clear()
        this.newList.addAll(newList)
        // This only swaps the data of the current state and emits no new StateFlow value. While
        // the state is still null, nothing is published.
        addressListState.value?.data = this.newList
    }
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
                // The weather for a city is looked up by its areaId and its string lon/lat.
                map["cityId"] = bean.areaId.toString()
                map["lon"] = bean.lon
                map["lat"] = bean.lat
                getApi().todaySkycon(map)
            }

    private suspend fun SetPushPlaceRequest(chooseCityId: String
                                            , chooseCityLevel: String, chooseProvinceName: String, chooseCityName: String, chooseAreaName: String, chooseStreetName: String, chooseLon: String, chooseLat: String) = execute {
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

}
