// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTFeedAd: a loaded feed ad and the
// view that shows it.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd {
    View getAdView();

    void destroy();
}
