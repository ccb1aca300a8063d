// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTAdNative. No ad network is
// reachable here, so every load answers on the main thread with onError(NO_AD, ...), as the network does
// when it has no ad to fill the slot.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class TTAdNative {
    public static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad fill";

    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    /**
     * The timeout is ignored and onTimeout is never called, because the no-fill error is posted at
     * once; the real SDK calls onTimeout when the timeout runs out.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        handler.post(() -> listener.onError(NO_AD, NO_AD_MSG));
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}
