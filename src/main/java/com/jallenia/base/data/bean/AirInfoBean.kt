package com.jallenia.base.data.bean

/**
 * 空气质量
 */
class AirInfoBean {
    // 空气质量指数
    var aqi = ""
    // 空气质量等级
    var aqiEnum = 0
    // 等级描述
    var description = ""
}
