// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTSplashAd: a loaded splash ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
