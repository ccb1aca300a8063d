// Stands in for Alipay's com.alipay.sdk.app.PayTask (alipaysdk-android). Nothing can pay here: every
// payment ends as Alipay ends a failed one, resultStatus 4000, so the app never sees a paid order.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /**
     * Ignores both arguments, unlike Alipay's, which pays orderInfo.
     */
    fun payV2(orderInfo: String?, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "4000", "memo" to "订单支付失败", "result" to "")
}
