package com.jallenia.calendar.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import java.util.ArrayList
import java.util.HashMap

// Loads the user's saved addresses from the server; an empty list on failure.
private suspend fun remoteAddressList(): ArrayList<MyAddressBean.ItemAddressBean> {
    val result = execute {
        getApi().getMyAddressList(HashMap())
    }
    // Any non-success result, or a missing data or list, gives an empty list rather than an error.
    return (result as? Result.Success)?.data?.list ?: ArrayList()
}
