/*
 * Overlays a tip with the current business id on the top activity when show is true.
 */
package com.jallenia.ad.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView

import com.jallenia.ad.R
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.util.Utils

object DialogHelper {

    /**
     * 显示商务id
     */
    fun showBusinessId(activity: Activity, show: Boolean){
        if(!show){
            return
        }
        // The view is inflated with the passed activity's inflater but attached to whatever is on
        // top; if that is not an Activity, nothing is shown.
        val topActivityOrApp = Utils.getTopActivityOrApp()
        if (topActivityOrApp is Activity) {
            val curActivity = topActivityOrApp
            val decorView = curActivity.window.decorView
            if (decorView is ViewGroup) {
                val inflate = activity.layoutInflater.inflate(R.layout.dialog_ip_layout, null)
                val tvTip = inflate.findViewById<TextView>(R.id.tv_tip)
                tvTip.text = "奖励申请中(${AdInit.businessId})...请勿退出"
                // This method never removes the overlay, so each call adds another copy.
                decorView.addView(inflate)
            }
        }
    }
}
