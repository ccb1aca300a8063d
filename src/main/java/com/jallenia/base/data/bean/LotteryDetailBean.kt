package com.jallenia.base.data.bean

/**
 * Field defaults are zero or empty strings, so a missing value reads as zero or blank rather than
 * null.
 */
class LotteryDetailBean {
    var extraVideoPoint = 0  //额外得视频数
    var phaseNumber = 0 //期数
    var videoCounts = 0 //可获得视频增发次数
    var accessVideoNumber = 0 //已获取得视频增发次数
    var lotteryTime : Long = 0 //开奖时间
    var lotteryImage : String = "" //奖品图片
    var lotteryTitle : String = "" //奖品名称
    var lotteryTimeDesc : String = "" //奖品开箱时间描述
    var lotteryPrice : String = ""  //商品价格
    var joinCustomerNumber = 0 //参与人数
    var joinTicketNumber = 0
    var joined = 0
    var winnerNumber = 0  //中奖人数
    var ticketList = arrayListOf<String>() //请求成功后返回得票根列表
}
