/* Stand-in for the Aliyun one-click login SDK: listener for token results (TokenRet JSON). */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
