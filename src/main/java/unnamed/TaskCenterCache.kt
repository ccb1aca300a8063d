/*
 * Holds one shared TaskCenterData in memory; it starts null, and getTaskCenterData returns
 * whatever is held.
 */
package unnamed

import com.jallenia.base.data.bean.TaskCenterData

/**
 * The task center as last loaded, shared between the pages that update its daily tasks.
 */
object TaskCenterCache {
    private var taskCenterData: TaskCenterData? = null

    fun getTaskCenterData(): TaskCenterData? = taskCenterData
}
