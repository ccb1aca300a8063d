// Stand-in for the Pangle (CSJ) ad SDK's entry point com.bytedance.sdk.openadsdk.TTAdSdk: it keeps the
// configuration it is given and hands out an ad manager whose loads never fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager manager = new TTAdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /**
     * Any non-null config counts as success, since init cannot fail in this stub.
     */
    public static boolean isInitSuccess() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
