/*
 * Suspends while posting the place data and handle data as a string map to the address API,
 * returning the API's response.
 */
package com.jallenia.calendar.ui.city.viewmodel

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi

suspend fun addPlaceByNetCoroutine(dataList: String,handleData: String): BaseResponse<Any> {
    val map = HashMap<String, String>()
    map["dataList"] = dataList
    // This value is fixed, so callers cannot choose another handleType.
    map["handleType"] = "1"
    map["handleData"]= handleData
    return getApi().addAddressData(map)
}
