package com.jallenia.base.data.bean

class LatelyFestivalBean {
    var name: String? = null
    var date: String? = null
    var longTime: Long? = null
    var countDownDay = 0
}
