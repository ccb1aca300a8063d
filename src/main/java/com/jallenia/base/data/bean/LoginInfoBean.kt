/*
 * Holds a user's login and account data. Numeric flags and counters default to zero, and most text
 * fields are nullable. id and token start as empty strings instead, and expireTime is a nullable
 * Double.
 */
package com.jallenia.base.data.bean

class LoginInfoBean {
    var bindMobile = 0
    var bindWechat = 0
    var chooseCityId = 0
    var doubleSigned = 0
    var expireTime: Double? = null
    var hasWithdraw = 0
    var headimgurl: String? = null
    var inviteCode: String? = null
    var isMember = 0
    var isReceiveNewRedpacket = false
    var memberType = 0
    var mobile: String? = null
    var money = 0f
    var nickname: String? = null
    var point = 0
    var refreshToken: String? = null
    var signed = 0
    var todayPoint: String? = null
    var valid = 0
    var id = ""
    var token: String = ""
}
