/*
 * Tasks a TaskChain can hold; the chain runs only INTERSTITIAL_1 itself.
 */
package com.jallenia.ad.taskchain

enum class TaskType {
    /** 插屏广告，任务链自己展示 */
    INTERSTITIAL_1,

    /** 业务自定义任务，由监听者执行 */
    CUSTOM_1,

    /** 隐私协议，由监听者执行 */
    PRIVACY
}
