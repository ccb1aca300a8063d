// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTRewardVideoAd: a loaded reward
// video.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    interface RewardAdInteractionListener {
        void onAdShow();

        void onRewardVerify(boolean rewardVerify);

        void onVideoComplete();

        void onAdClose();
    }
}
