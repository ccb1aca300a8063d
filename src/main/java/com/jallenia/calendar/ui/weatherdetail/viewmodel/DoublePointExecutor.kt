/*
 * Claims double points by posting the given secret unchanged as the single doublePointSecret
 * field, with execute wrapping the API call into a Result.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

// 双倍积分相关执行器
private suspend fun doublePointExecutor(doublePointSecret: String): Result<ReceiveGoldData?> = execute {
    val map = hashMapOf<String, String>()
    map["doublePointSecret"] = doublePointSecret
    getApi().receiveDoublePoint(map)
}
