/*
 * Checks that TaskChain steps through a task list one entry at a time and hands each task to the
 * listener. The chain moves on only when nextTask names the task currently running, and it reports
 * completion at the end.
 */
package com.jallenia.ad.taskchain

import android.app.Activity
import com.jallenia.ad.taskchain.listener.TaskChainListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaskChainTest {

    @Test
    fun tasksRunInOrderEachWaitingForNextTask() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val seen = mutableListOf<String>()
        val listener = object : TaskChainListener {
            override fun task(type: TaskType) {
                seen += type.name
            }

            override fun taskComplete() {
                seen += "complete"
            }
        }
        // The interstitial comes first; the ad network fills none, so the chain goes on to the next task.
        TaskChain.setTask(activity, listOf(TaskType.INTERSTITIAL_1, TaskType.CUSTOM_1, TaskType.PRIVACY), listener)
        TaskChain.startTask(activity)
        ShadowLooper.idleMainLooper()
        // The interstitial never reaches the listener; CUSTOM_1 is the first task handed out.
        assertEquals(listOf("CUSTOM_1"), seen)

        TaskChain.nextTask(activity, TaskType.PRIVACY)
        // Naming a task that is not the current one changes nothing.
        assertEquals(listOf("CUSTOM_1"), seen)

        TaskChain.nextTask(activity, TaskType.CUSTOM_1)
        assertEquals(listOf("CUSTOM_1", "PRIVACY"), seen)

        TaskChain.nextTask(activity, TaskType.PRIVACY)
        // Finishing the last task reports completion once.
        assertEquals(listOf("CUSTOM_1", "PRIVACY", "complete"), seen)
    }
}
