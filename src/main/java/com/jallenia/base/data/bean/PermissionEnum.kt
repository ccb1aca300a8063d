package com.jallenia.base.data.bean

/**
 * Adding or reordering constants changes their ordinal values and the order of values().
 */
enum class PermissionEnum {
    READ_EXTERNAL_STORAGE,//读写内存卡权限
    WRITE_EXTERNAL_STORAGE,
    READ_PHONE_STATE,//读取手机信息权限
    CALL_PHONE,//拨打电话权限
    READ_CALL_LOG,//读取通话记录权限
    READ_CONTACTS,//读取联系人权限
    ANSWER_PHONE_CALLS,//电话挂断权限
    CAMERA,//照相机权限
    LOCATION//定位权限
}
