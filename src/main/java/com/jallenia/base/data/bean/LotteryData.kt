package com.jallenia.base.data.bean

//【福利中心】-【抽奖】
class LotteryData {

    //正在进行中的抽奖列表
    var ongoingLotteryVoList = ArrayList<LotteryItem>()

    //未开始的抽奖列表
    var notStartLotteryVoList = ArrayList<LotteryItem>()

    //已结束的抽奖
    var endLotteryVoList = ArrayList<LotteryItem>()

    class LotteryItem {
        //当前进展
        var accessVideoNumber = 0

        //抽奖结束时间—时间戳
        var ealTime: Long = 0

        //额外观看视频费用—积分
        var extraVideoPoint = 0

        //当前用户是否已参加 0-未参加 1-已参加
        var joined = 0
        // Like ealTime, this is a Long defaulting to 0, so 0 means the value was not supplied.
        var lotteryTime: Long = 0

        //第几期 int
        var phaseNumber = 0

        //活动提示
        var type = 0
        var videoCounts = 0

        //中奖用户数量 int
        var winnerNumber = 0
        var id: String = ""
        var lotteryImage: String = ""
        var lotteryTitle: String = ""
        var lotteryPrice: String = ""
        // The text is shown as given; its meaning depends on the activity type described below.
        var lotteryTimeDesc: String =
            ""//动态事件 1.视频观看次数达标活动剩余XX小时XX分钟结束 2.按照设置时间抽奖活动XX:XX期开奖 3.手动抽奖时间已设定
        // The list starts empty, never null.
        var ticketList: ArrayList<String> = ArrayList()
    }
}
