/*
 * Holds the Application and tracks live activities through lifecycle callbacks; init must run
 * before getApp, otherwise the lateinit field throws.
 */
package com.jallenia.base.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.LinkedList

object Utils {

    private lateinit var app: Application

    // 存活的 Activity，最后一个在最上层
    val activityList = LinkedList<Activity>()

    fun init(app: Application) {
        this.app = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityList.add(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                // 回到前台的 Activity 移到最上层
                if (activityList.lastOrNull() !== activity) {
                    activityList.remove(activity)
                    activityList.add(activity)
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Removal on destroy keeps finished activities out of getTopActivityOrApp.
                activityList.remove(activity)
            }
        })
    }

    fun getApp(): Application = app

    /**
     * Falls back to the Application when no activity is alive, so the result is never null but may
     * not be an Activity.
     */
    fun getTopActivityOrApp(): Context = activityList.lastOrNull() ?: app
}
