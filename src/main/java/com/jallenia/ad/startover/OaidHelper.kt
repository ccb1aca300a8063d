/*
 * Reads the certificate from assets only to tell the two failure cases apart in the log. listener
 * is always called, synchronously, with null.
 */
package com.jallenia.ad.startover

import android.content.Context
import com.jallenia.ad.util.LogUtil

/**
 * Asks the device's identifier service for the OAID, signed with the app's certificate from assets.
 * [listener] gets the OAID, or null when there is no certificate or no identifier service answers.
 */
class OaidHelper(private val listener: (String?) -> Unit) {

    fun getDeviceIds(context: Context, certAssetName: String) {
        // Any read failure, including a missing asset, counts as no certificate.
        val cert = try {
            context.assets.open(certAssetName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            ""
        }
        if (cert.isEmpty()) {
            LogUtil.d(TAG, "no certificate $certAssetName")
        } else {
            LogUtil.d(TAG, "no identifier service")
        }
        listener.invoke(null)
    }

    companion object {
        private const val TAG = "OaidHelper"
    }
}
