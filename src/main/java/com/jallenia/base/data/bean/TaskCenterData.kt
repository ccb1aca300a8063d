package com.jallenia.base.data.bean

import java.io.Serializable

class TaskCenterData : Serializable {
    var todayPoint = 0//今日获得金币
    var money: String? = null//当前金币可兑换的RMB
    var point = 0//当前金币数
    var doubleSigned = 0//是否领取双倍签到：0否，1是
    /**
     * Kept as an opaque string and passed on unchanged.
     */
    var doubleSignedSecret: String? = null//领取双倍签到加密
    var signed = 0//是否签到，0未签到，1签到
    var continuityDays = 0//连续签到天数
    /**
     * Unlike the other task lists this one may be null, so callers must check before iterating.
     */
    var signTaskList: ArrayList<SignTask>? = null
    var pointDailyTaskList: ArrayList<PointDailyTask> = ArrayList()
    var newbieTaskList: ArrayList<NewbieTask> = ArrayList()

    class SignTask:Serializable {
        //days 签到天数
        //point 获得金币
        var days = 0
        var point = 0
    }

    class PointDailyTask:Serializable {
        //point 获得金币
        //type 1分享，2浏览
        //completeNumber  第几次完成
        //total 一共几次
        var icon: String? = null
        var title: String? = null
        var desc: String? = null
        var point = 0
        var type = 0
        /**
         * Together with total this gives progress, for example 1 of 3 completions.
         */
        var completeNumber = 0
        var total = 0
    }

    class NewbieTask:Serializable {
        //point 获得金币
        //isComplete 是否已完成 0未完成,1已完成
        //type 任务类型 1完善头像 2昵称修改 3性别信息 4生日信息 5告诉好友
        var point = 0
        var isComplete = 0
        var type = 0
    }
}
