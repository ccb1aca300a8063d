package com.jallenia.base.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
class JokeBean {
    /**
     * The JsonName annotations pin the wire keys, so renaming these properties leaves parsing
     * intact.
     */
    @JsonName("unixtime")
    var unixtime = 0

    @JsonName("content")
    var content = ""

    @JsonName("hashId")
    var hashId = ""

}
