/** Stand-in for the carrier one-click login SDK (not served): receives the results as JSON (code, msg, token). */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
