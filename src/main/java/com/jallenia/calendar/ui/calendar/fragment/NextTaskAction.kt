/*
 * When invoked, advances TaskChain to the next task of the given type. requireActivity throws if
 * the fragment is detached.
 */
package com.jallenia.calendar.ui.calendar.fragment

import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType

internal class NextTaskAction(
    private val fragment: CalendarFragment,
    private val type: TaskType
) : () -> Unit {
    override fun invoke() {
        TaskChain.nextTask(
            fragment.requireActivity(),
            type
        )
    }
}
