package com.jallenia.calendar.ui.city.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.google.gson.reflect.TypeToken

/**
 * 城市地址列表的 Gson TypeToken
 */
class AddressListTypeToken internal constructor() : TypeToken<List<MyAddressBean.ItemAddressBean>>()
