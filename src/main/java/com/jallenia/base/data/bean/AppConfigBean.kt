/*
 * Holds app-wide settings in one mutable data class: an ad switch, withdrawal options and delay,
 * ad delays, a forty-day weather cache lifetime in seconds, and point rewards for the idiom and
 * question modules. Every field has a default that applies when no value is supplied.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

data class AppConfigBean(
    // 是否开启广告
    var advertising: Int = 1,  //1——开启广告；0——关闭广告

    var earnCustomerSeconds: Long = 0,
    // 提现参数
    var withdrawParams: ArrayList<WithDrawItem> = arrayListOf(),

    // 下一次插屏广告（重复）延时
    var nextInsertDelaySeconds: Int = 600,
    var nextInfoDelaySeconds: Int = 2 * 3000,
    // 下一次提现时间
    var withdrawDelaySeconds: Int = 10 * 60,
    // 新手礼金
    var newGiftMoney: String = "",
    // 四十天天气缓存，单位秒
    var fortyWeatherSeconds: Int = 24 * 3600,

    // 成语模块---统一默认积分1~6次
    var idiomStandardPoint: Int = 200,
    // 成语模块---第七次猜中获得额外积分
    var idiomExtraOnePoint: Int = 200 * 10,
    // 成语模块---第八次猜中获得额外积分
    var idiomExtraTwoPoint: Int = 200 * 25,
    // 成语模块---第九次猜中获得额外积分
    var idiomExtraThreePoint: Int = 200 * 50,
    // 提问模块---统一默认积分1~6次
    var answerStandardPoint: Int = 200,
    // 提问模块---第七次猜中获得额外积分
    var answerExtraOnePoint: Int = 200 * 10,
    // 提问模块---第八次猜中获得额外积分
    var answerExtraTwoPoint: Int = 200 * 25,
    // 提问模块---第九次猜中获得额外积分
    var answerExtraThreePoint: Int = 200 * 50,
    // 成语模块----每天限制次数,默认20次
    var idiomDailyLimit: Int = 10 * 2,
    // 连续猜中额外奖励参数，数组
    var idiomExtraRewardParams: ArrayList<IdiomExtraRewardParams> = arrayListOf()
) {
    /**
     * Each entry pairs a guess count with its point reward. Both are mutable and start at 0.
     */
    class IdiomExtraRewardParams {
        // 规则如下：
        // 1、第successGuessNum 次猜中
        var successGuessNum = 0

        // 2、获得rewardPoint
        var rewardPoint = 0
    }

    /**
     * The id field is static, shared by every instance, and null until assigned.
     */
    companion object {
        const val weiXinID = "YOUR_WECHAT_APP_ID"
        //客服中心: 微信号id
        var id: String? = null
    }

}
