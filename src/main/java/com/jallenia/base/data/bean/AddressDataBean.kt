/*
 * Body of getAddressData, carrying the address data as one string.
 */
package com.jallenia.base.data.bean

class AddressDataBean {
    var dataList: String? = null
}
