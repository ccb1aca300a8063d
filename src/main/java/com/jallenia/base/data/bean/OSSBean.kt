/*
 * Holds five credential strings, each defaulting to empty.
 */
package com.jallenia.base.data.bean

class OSSBean {
    var cname: String = ""
    var expiration: String = ""
    var accessKeyId: String = ""
    var accessKeySecret: String = ""
    var securityToken: String = ""
}
