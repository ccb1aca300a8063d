/*
 * Serializable record of a ticket code, point counts and money as a string, with zero or empty
 * defaults.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

class PointInfoBean : Serializable {
    var  ticketCode = ""                            //票根
    var point = 0
    var  accessDoublePoint = 0           //可获取得视频倍数，默认为0
    var  todayPoint = 0                      //今天已获取得金币
    var  doublePointSecret = ""         //视频加成秘钥
    var  receivePoint = 0               //今天领取得基础金币
    var money = ""               // 账户金额
}
