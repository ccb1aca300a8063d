package com.jallenia.base.data.bean

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonField

/**
 * JsonField ties each property to its key, so renaming a property does not change the parsed key.
 */
class TrafficRestrictionResult : Serializable {
    @JsonField("limits")
    var limits: MutableList<TrafficRestriction> = mutableListOf()

    @JsonField("city")
    var city: String = ""

    @JsonField("penalty")
    var penalty: String = ""

    @JsonField("region")
    var region: String = ""
    @JsonField("remarks")
    var remarks: String = ""
}
