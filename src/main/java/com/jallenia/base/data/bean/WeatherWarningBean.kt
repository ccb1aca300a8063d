/*
 * Holds parsed weather warnings as a mutable list, each entry giving a warning code, its
 * description and prevention guidance.
 */
package com.jallenia.base.data.bean

//预警信息里面解析到的内容
class WeatherWarningBean {

    //集合
    var list = arrayListOf<ItemWeatherWarning>()

    class ItemWeatherWarning() {
        //预警类型
        var code: String = ""

        //预警类型内容
        var description: String = ""

        //防范预警建议指导
        var prevention: String = ""
    }
}
