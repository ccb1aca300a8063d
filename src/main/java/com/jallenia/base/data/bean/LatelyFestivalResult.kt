package com.jallenia.base.data.bean

class LatelyFestivalResult {
<<<<<<< HEAD
    var list: ArrayList<LatelyFestivalBean>? = null
=======
    var list: List<LatelyFestivalBean>? = null
>>>>>>> base
}
