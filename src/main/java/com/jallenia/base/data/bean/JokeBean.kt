package com.jallenia.base.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class JokeBean {
    /**
     * The SerializedName annotations pin the wire keys, so renaming these properties leaves parsing
     * intact.
     */
    @SerializedName("unixtime")
    var unixtime = 0

    @SerializedName("content")
    var content = ""

    @SerializedName("hashId")
    var hashId = ""

}
