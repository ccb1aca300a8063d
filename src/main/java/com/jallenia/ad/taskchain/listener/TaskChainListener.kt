/*
 * Implemented by the activity whose tasks TaskChain runs.
 */
package com.jallenia.ad.taskchain.listener

import com.jallenia.ad.taskchain.TaskType

interface TaskChainListener {

    /** 执行任务，完成后调用 TaskChain.nextTask */
    fun task(type: TaskType)

    /** 全部任务完成 */
    fun taskComplete()
}
