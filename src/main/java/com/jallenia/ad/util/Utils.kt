/*
 * Keeps the application and a list of live activities ordered by their last creation or resume, so
 * the last entry is the most recent. init sets both up once and ignores later calls.
 */
package com.jallenia.ad.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.LinkedList

object Utils {

    private lateinit var app: Application

    private val activities = LinkedList<Activity>()

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Removing before adding keeps each activity in the list once and moves it to the end.
            activities.remove(activity)
            activities.addLast(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            activities.remove(activity)
            activities.addLast(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    fun init(application: Application) {
        if (::app.isInitialized) return
        app = application
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Throws if init was never called, since app is lateinit.
     */
    fun getApp(): Application = app

    /**
     * The last created or resumed activity that is still alive, else the application.
     */
    fun getTopActivityOrApp(): Context {
        // Example: A created, then B created, then A resumed gives [B, A], so A is returned unless
        // it is finishing.
        val top = activities.lastOrNull { !it.isFinishing && !it.isDestroyed }
        return top ?: app
    }
}
