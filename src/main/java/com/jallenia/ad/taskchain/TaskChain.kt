/*
 * Keeps one ordered task list per activity in a weak map, so a destroyed activity's chain can be
 * collected. setTask stores the list and startTask restarts it from the first task. Each finished
 * task must report through nextTask, which advances only when it names the running task. When the
 * index passes the end, the chain is dropped and taskComplete runs; a finishing activity drops it
 * silently.
 */
package com.jallenia.ad.taskchain

import android.app.Activity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.taskchain.listener.TaskChainListener
import com.jallenia.ad.util.LogUtil
import java.util.WeakHashMap

/**
 * Runs an activity's tasks one after another: each task starts only when the one before it calls
 * [nextTask]. Interstitial tasks are shown here; the others go to the listener.
 */
object TaskChain {

    private const val TAG = "TaskChain"

    private class Chain(val tasks: List<TaskType>, val listener: TaskChainListener) {
        /**
         * -1 before the first task; runNext increments the index before reading it.
         */
        var index = -1
    }

    private val chains = WeakHashMap<Activity, Chain>()

    fun setTask(activity: Activity, tasks: List<TaskType>, listener: TaskChainListener) {
        // The list is copied, so later changes to the caller's list don't reach the chain; a
        // second call replaces the chain.
        chains[activity] = Chain(ArrayList(tasks), listener)
    }

    fun startTask(activity: Activity) {
        val chain = chains[activity] ?: return
        chain.index = -1
        runNext(activity, chain)
    }

    /**
     * [type] is the task that has finished; a call for any other task than the running one is ignored.
     */
    fun nextTask(activity: Activity, type: TaskType) {
        val chain = chains[activity] ?: return
        // Example: with tasks [INTERSTITIAL_1, PRIVACY] and index 0, nextTask(PRIVACY) is ignored
        // and nextTask(INTERSTITIAL_1) moves on to PRIVACY. A repeated report of a task is dropped
        // once the index has moved past it.
        if (chain.tasks.getOrNull(chain.index) != type) {
            LogUtil.d(TAG, "nextTask($type) while ${chain.tasks.getOrNull(chain.index)} runs")
            return
        }
        runNext(activity, chain)
    }

    private fun runNext(activity: Activity, chain: Chain) {
        // A finishing activity never gets taskComplete.
        if (activity.isFinishing || activity.isDestroyed) {
            chains.remove(activity)
            return
        }
        chain.index++
        val type = chain.tasks.getOrNull(chain.index)
        if (type == null) {
            chains.remove(activity)
            chain.listener.taskComplete()
            return
        }
        LogUtil.d(TAG, "task $type")
        when (type) {
            TaskType.INTERSTITIAL_1 -> showInterstitial(activity, type)
            else -> chain.listener.task(type)
        }
    }

    private fun showInterstitial(activity: Activity, type: TaskType) {
        // Without an initialised SDK, or in splash-only mode, the task counts as done at once.
        if (!SQAdManager.isInitialized() || SQAdManager.isOnlySplashAd()) {
            nextTask(activity, type)
            return
        }
        // Only the dismissed callback is used, posted to the main thread, so every outcome of the
        // interstitial moves the chain on.
        SQAdBridge(activity).startInterstitial(
            activity = activity,
            interstitialAdLoadListener = {},
            interstitialAdInteractionListener = {},
            interstitialAdDismissedListener = {
                activity.runOnUiThread { nextTask(activity, type) }
            }
        )
    }
}
