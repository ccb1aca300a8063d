/*
 * Holds seven payment fields, each a string defaulting to empty, so an unset field reads as empty
 * rather than null.
 */
package com.jallenia.base.data.bean

class VipPayWechatBean {
    var appId: String = ""
    var nonceStr: String = ""
    var packageValue: String = ""
    var partnerId: String = ""
    var prepayId: String = ""
    var sign: String = ""
    var timeStamp: String = ""
}
