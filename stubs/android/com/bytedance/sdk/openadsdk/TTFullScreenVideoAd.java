// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTFullScreenVideoAd: a loaded
// interstitial (full-screen) ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
