package com.jallenia.base.data.bean

class LatelyFestivalResult {
    var list: ArrayList<LatelyFestivalBean>? = null
}
