/* Stand-in for the Aliyun one-click login SDK: listener for the pre-fetch (accelerateVerify). */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
