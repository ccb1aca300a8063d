/*
 * Runs when the guide finishes. invoke saves the guide status, resets AdTaskState, then asks the
 * host activity to show an interstitial ad with three callbacks. Only GuideNextTaskAction does
 * anything: it advances TaskChain to the next task of the same type using the fragment's activity.
 * GuideNoOpCallback and GuideNoOpAction are empty.
 */
package com.jallenia.calendar.ui.calendar.fragment

import com.jallenia.ad.taskchain.TaskChain
import com.jallenia.ad.taskchain.TaskType
import com.jallenia.base.manager.UserInfoManager

import unnamed.AdTaskState

internal class GuideAction(
    private val fragment: CalendarFragment,
    private val type: TaskType
) : () -> Unit {
    override fun invoke() {
        UserInfoManager.saveGuideStatus()
        AdTaskState.reset()
        fragment.getHostActivity()
            .startInterstitialAD(
                GuideNoOpCallback,
                GuideNextTaskAction(
                    fragment,
                    type
                ),
                GuideNoOpAction
            )
    }

    object GuideNoOpCallback : () -> Unit {
        override fun invoke() {
        }
    }

    object GuideNoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    class GuideNextTaskAction(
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
}
