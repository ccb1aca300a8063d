package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.annotation.Keep
import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentModel

/**
 * @param qian 签名
 * @param index 第几签
 * @param date 日期
 * @param list 内容列表
 */
@Keep
data class SmartLotDetailsModel(
    val qian: String,
    val index: String,
    val date: String,
    val list: List<SmartLotContentModel>,
)
