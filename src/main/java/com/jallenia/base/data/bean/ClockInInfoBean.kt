package com.jallenia.base.data.bean

class ClockInInfoBean {
    var access = 0                  //1：可打卡
    var isOvertime = 0              //1：补卡时段
    var currentClockInType = 0      //1：早起，2：早睡
    var nextClockInType = 0
    var timeSlot = 0                //距下次打卡的秒数
}
