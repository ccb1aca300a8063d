package com.jallenia.base.data.bean

class SunInfoBean {
    var sunrise = ""
    var sunset = ""
}
