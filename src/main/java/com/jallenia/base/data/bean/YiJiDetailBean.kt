/*
 * Payload of searchYiJi: yiJiDesc, totalDayNum and a list of ItemYiJi rows whose fields are all
 * strings. listYiJi starts as an empty ArrayList, not null.
 */
package com.jallenia.base.data.bean

class YiJiDetailBean {
    var yiJiDesc = ""
    var totalDayNum = 0
    var listYiJi = arrayListOf<ItemYiJi>()

    class ItemYiJi {
        var year = ""
        var month = ""
        var day = ""
        var week = ""
        var dayStr = ""
        var lunarMonth = ""
        var lunarDay = ""
        var yearGanzhi = ""
        var monthGanzhi = ""
        var dayGanzhi = ""
        var shengxiao = ""
        var dayYi = ""
        var dayJi = ""
        var zhishen = ""
        var jcshiershen = ""
        var xingsu = ""
    }
}
