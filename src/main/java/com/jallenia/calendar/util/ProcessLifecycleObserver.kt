/*
 * Logs the start, resume, pause and stop events of whichever lifecycle it is added to, through
 * LogUtil under one tag, and keeps no state of its own. Create and destroy events are not
 * observed.
 */
package com.jallenia.calendar.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.jallenia.base.util.LogUtil

class ProcessLifecycleObserver : LifecycleObserver {
    companion object{
        private const val TAG = "ProcessLifecycleObserver"
    }
    /**
     * The annotation-based dispatch is what allows these methods to take the LifecycleOwner
     * parameter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onStart")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onResume")
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        LogUtil.i(TAG,"onStop")
    }
}
