/*
 * Holds one shared, replaceable PointInfoBean for the whole process.
 */
package com.jallenia.base.config

import com.jallenia.base.data.bean.PointInfoBean

object PointInfoHelper {
    // 当前账户的积分信息
    var pointInfo = PointInfoBean()
}
