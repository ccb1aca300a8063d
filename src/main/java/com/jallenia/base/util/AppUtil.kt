/*
 * Wraps PackageManager queries and an intent that opens this app's system settings page.
 */
package com.jallenia.base.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils

object AppUtil {

    /**
     * 检查某个包是否安装
     */
    fun isAppInstalled(context: Context, packageName: String):Boolean{
        val packageManager = context.packageManager
        if(TextUtils.isEmpty(packageName)){
            return false
        }
        // An installed package without a launchable activity also reports false here.
        val launchIntentForPackage : Intent? = packageManager.getLaunchIntentForPackage(packageName)
        return launchIntentForPackage != null
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun isFirstInstall():Boolean{
        val packageName: String = Utils.getApp().packageName
        val pm: PackageManager = Utils.getApp().packageManager
        // A failed lookup propagates as the declared NameNotFoundException.
        val packageInfo: PackageInfo = pm.getPackageInfo(packageName, 0)
        val firstInstallTime: Long = packageInfo.firstInstallTime
        val lastUpdateTime: Long = packageInfo.lastUpdateTime
        // Equal times mean the app has not been updated since install, so an updated app returns
        // false.
        return firstInstallTime == lastUpdateTime
    }

    fun toSelfSettingActivity(context:Context) {
        val intent = Intent()
        // NEW_TASK lets a non-Activity context start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package URI selects this app's own details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

}
