/*
 * Checks whether any location provider is on and opens the system location settings.
 */
package com.jallenia.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

object LocationUtil {

    /**
     * GPS 或网络定位任一打开即为可定位
     */
    fun isLocationEnabled(): Boolean {
        val lm = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough: GPS off with network on still counts as enabled.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun openGpsSettings(activity: Activity) {
        // Starts the settings screen and returns at once; the caller must call isLocationEnabled
        // again afterwards, for example on resume.
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
