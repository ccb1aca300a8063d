package com.jallenia.base.data.bean

import com.google.gson.annotations.SerializedName as JsonName

class LimitCity {
    /**
     * The JSON key "name" is bound explicitly.
     */
    @JsonName("name")
    var name = ""
}
