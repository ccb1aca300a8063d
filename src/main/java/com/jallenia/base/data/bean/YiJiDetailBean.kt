package com.jallenia.base.data.bean

/**
 * 宜忌查询结果
 */
class YiJiDetailBean {
    // 宜忌项的说明
    var yiJiDesc = ""
    // 符合的天数
    var totalDayNum = 0
    var listYiJi: List<ItemYiJi> = arrayListOf()

    class ItemYiJi {
        var year = ""
        var month = ""
        var day = ""
        // 星期，如 一、日
        var week = ""
        // 距今，如 12天后
        var dayStr = ""
        var lunarMonth = ""
        var lunarDay = ""
        var yearGanzhi = ""
        var monthGanzhi = ""
        var dayGanzhi = ""
        var shengxiao = ""
        // 以空格分隔
        var dayYi = ""
        var dayJi = ""
        var zhishen = ""
        var jcshiershen = ""
        var xingsu = ""
    }
}
