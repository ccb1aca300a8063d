/*
 * Serializable holder of four Int counts, all zero until set.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

class FortyDayTrendBean : Serializable {
    //平均气温
    var avgTemp = 0

    //雨天日
    var rainDay = 0

    //降温天数
    var dropTempDay = 0

    //升温天数
    var upTempDay = 0
}
