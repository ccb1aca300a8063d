// Stands in for com.mobile.auth.gatewayauth.TokenResultListener of the one-click sign-in service,
// which is not served: how the service reports a sign-in token or its failure.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
