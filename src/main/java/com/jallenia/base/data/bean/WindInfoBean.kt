/*
 * Direction text and speed bounds, all strings that start empty.
 */
package com.jallenia.base.data.bean

/**
 * 风向与风力范围
 */
class WindInfoBean {
    var directionDesc = ""
    var maxSpeed = ""
    var minSpeed = ""
}
