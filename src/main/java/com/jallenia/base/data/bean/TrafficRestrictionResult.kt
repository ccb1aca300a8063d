package com.jallenia.base.data.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * SerializedName ties each property to its key, so renaming a property does not change the parsed key.
 */
class TrafficRestrictionResult : Serializable {
    @SerializedName("limits")
    var limits: MutableList<TrafficRestriction> = mutableListOf()

    @SerializedName("city")
    var city: String = ""

    @SerializedName("penalty")
    var penalty: String = ""

    @SerializedName("region")
    var region: String = ""
    @SerializedName("remarks")
    var remarks: String = ""
}
