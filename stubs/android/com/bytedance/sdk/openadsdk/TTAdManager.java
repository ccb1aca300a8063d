// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTAdManager: makes the loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    /**
     * The context is ignored in this stub, unlike the real SDK.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
