/*
 * Builds the parameter map for ad-config requests from the SQAdManager config and device values.
 * The second overload adds the caller's entries and returns the result as a JSON string.
 */
package com.jallenia.ad.startover

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import java.util.HashMap

/**
 * The parameters sent with the ad-config requests: the app, its channel and user, and the device.
 */
object InfoUtil {

    /**
     * Needs SQAdManager.initConfig first, since getAdConfig throws otherwise. Absent values become
     * empty strings, except the referrer, which is left out when empty.
     */
    @SuppressLint("HardwareIds")
    fun putParams(app: Application): HashMap<String, Any> {
        val config = SQAdManager.getAdConfig()
        val params = HashMap<String, Any>()
        params["packageName"] = app.packageName
        params["channel"] = config.channel
        params["realChannel"] = config.realChannel ?: ""
        params["version"] = config.version
        params["userId"] = config.adCfgInject.getUserId(app)
        params["androidId"] = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        params["brand"] = Build.BRAND ?: ""
        params["model"] = Build.MODEL ?: ""
        // An Int, so it goes into the JSON as a number, not a string.
        params["osVersion"] = Build.VERSION.SDK_INT
        params["oaid"] = MMKVUtil.get("appOaid", "") as String
        val referrer = MMKVUtil.get("huaweiReferrer", "") as String
        if (referrer.isNotEmpty()) {
            params["huaweiReferrer"] = referrer
        }
        return params
    }

    /**
     * [extra] joined to the common parameters, as the request body.
     */
    fun putParams(extra: HashMap<String, Any>, app: Application): String {
        val params = putParams(app)
        // Entries of extra replace common entries with the same key; an extra "channel" wins, for
        // example.
        params.putAll(extra)
        return Gson().toJson(params)
    }
}
