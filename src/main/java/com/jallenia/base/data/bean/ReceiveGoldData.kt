/*
 * Carries the same point fields as PointInfoBean, plus desType, accountType and status, but is not
 * Serializable.
 */
package com.jallenia.base.data.bean

class ReceiveGoldData {
    var  ticketCode = ""                            //票根
    /**
     * Starts at -1, unlike the other ints here, which start at 0.
     */
    var desType = -1                             //领取多少倍
    var point = 0
    var  accessDoublePoint = 0           //可获取得视频倍数，默认为0
    var  accountType = 0                   //账户类型
    var  todayPoint = 0                      //今天已获取得金币
    var status = 0
    var  doublePointSecret = ""         //视频加成秘钥
    var  receivePoint = 0               //今天领取得基础金币
    var money = ""           // 账户金额
}
