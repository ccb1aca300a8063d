/*
 * Holds the city list read from the JSON key "list", starting empty.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 限制城市的列表
 */
class LimitCityResult {
    @SerializedName("list")
    var list:MutableList<LimitCity> = mutableListOf()
}
