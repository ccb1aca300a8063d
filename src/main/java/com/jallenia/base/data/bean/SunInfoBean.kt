package com.jallenia.base.data.bean

<<<<<<< HEAD
=======
/**
 * 日出日落
 */
>>>>>>> base
class SunInfoBean {
    var sunrise = ""
    var sunset = ""
}
