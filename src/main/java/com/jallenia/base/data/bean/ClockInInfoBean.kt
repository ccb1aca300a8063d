package com.jallenia.base.data.bean

/**
 * 早起早睡打卡信息
 */
class ClockInInfoBean {
    // 当前时段的打卡类型：1 早起，2 早睡
    var currentClockInType = 0
    // 下一次打卡类型：1 早起，2 早睡
    var nextClockInType = 0
    // 1 可以打卡
    var access = 0
    // 1 已过打卡时段，只能补卡
    var isOvertime = 0
    // 距离可打卡的秒数
    var timeSlot = 0
}
