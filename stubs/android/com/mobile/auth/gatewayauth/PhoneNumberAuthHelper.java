// Stands in for com.mobile.auth.gatewayauth.PhoneNumberAuthHelper, the one-click sign-in service,
// which is not served. It never signs in: every token request fails, so the app falls back to its
// SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private AuthUIConfig uiConfig;
    private final Map<String, AuthRegisterViewConfig> customViews = new LinkedHashMap<>();

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    /**
     * Ignores the key, while the real helper uses it to identify the app.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        customViews.put(name, config);
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(
                () -> l.onTokenFailed("{\"msg\":\"one-click sign-in is not available\"}"));
    }

    /**
     * Empty here, while the real helper closes its sign-in page.
     */
    public void quitLoginPage() {
    }
}
