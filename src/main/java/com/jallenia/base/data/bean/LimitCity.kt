/*
 * Holds a city name whose Gson wire key is pinned by SerializedName.
 */
package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName

class LimitCity {
    @SerializedName("name")
    var name = ""
}
