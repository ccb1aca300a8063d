package com.jallenia.base.data.bean

import unnamed.JsonName

class LimitCity {
    /**
     * The JSON key "name" is bound explicitly.
     */
    @JsonName("name")
    var name = ""
}
