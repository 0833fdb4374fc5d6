// Stand-in for the one-key carrier login SDK (com.mobile.auth.gatewayauth): result callback.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
