/*
 * Mirrors LoginInfoBean's fields except hasWithdraw and adds ipCity. Every value, numbers and
 * flags included, is a nullable String. Only isMember and memberType can be reassigned after
 * construction.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * Stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class LoginInfoModel(
    val bindMobile: String?,
    val bindWechat: String?,
    val chooseCityId: String?,
    val doubleSigned: String?,
    val expireTime: String?,
    val headimgurl: String?,
    val id: String?,
    val inviteCode: String?,
    var isMember: String?,//无类型限制 1.VIP会员，0.普通用户
    val isReceiveNewRedpacket: String?,
    var memberType: String?,/*会员类型 1.年会员 2.季会员 3.相亲会员*/
    val mobile: String?,
    val money: String?,
    val nickname: String?,
    val point: String?,
    val refreshToken: String?,
    val signed: String?,
    val todayPoint: String?,
    val token: String?,
    val valid: String?,
    val ipCity: String?,
)
