/*
 * Claims a daily task's points by posting the task type as the single dailyType field, with
 * execute wrapping the API call into a Result.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

// 每日任务相关执行
private suspend fun dailyTaskExecutor(task: TaskCenterData.PointDailyTask): Result<ReceiveGoldData?> = execute {
    val map = hashMapOf<String, String>()
    map["dailyType"] = task.type.toString()
    getApi().receiveDailyTaskPoint(map)
}
