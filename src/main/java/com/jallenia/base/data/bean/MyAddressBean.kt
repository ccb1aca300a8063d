/*
 * Serializable holder for a list of address items, each carrying area ids, names, coordinates,
 * temperatures and several flags, with a smaller nested class holding a subset of those fields.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

class MyAddressBean :Serializable{
    var list =  arrayListOf<ItemAddressBean>()
    class ItemAddressBean :Serializable{
        var customerId : Int  = 0
        var areaLevel : Int  = 0
        var areaId : Int  = 0
        var minTemp : Int  = 0
        var maxTemp : Int  = 0
        var defaultPush : Int = 0 //0,非默认推送地址，1：默认推送地址
        var areaName =""
        // parentName is the only nullable string in an item; the others default to empty.
        var parentName :String?= null
        var adcode = ""
        var provinceName = ""
        var cityName = ""
        // Coordinates are held as strings, not numbers.
        var lon =""
        var lat =""
        var skycon =""
        var weatherUrl = ""
        var curTemperature = ""
        var isLocation : Boolean = false
        var isAutoPosition : Boolean = false
        var isSelect :Boolean = false
        var useNetAD = 0
    }

    /**
     * Unlike the item class it is not Serializable, and its strings default to null rather than
     * empty.
     */
    class RequestAddressBean{
        var areaLevel : Int  = 0
        var areaId : Int  = 0
        var defaultPush : Int = 0 //0,非默认推送地址，1：默认推送地址
        var areaName :String?= null
        var lon :String?= null
        var lat :String?= null

    }
}
