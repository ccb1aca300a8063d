/*
 * Callbacks of SQAdBridge.startFeed; only onRenderSuccess must be implemented.
 */
package com.jallenia.ad.listener

import android.view.View
import com.bytedance.sdk.openadsdk.TTFeedAd

interface FeedAdListener {

    fun onSingleLoaded(ad: TTFeedAd) {}

    fun onRenderSuccess(adView: View)
}
