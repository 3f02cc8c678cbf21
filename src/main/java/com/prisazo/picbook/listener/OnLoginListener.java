/*
 * Login result callback: success with a platform code, or one of two failure cases.
 */
package com.prisazo.picbook.listener;

public interface OnLoginListener {

    void onLoginSuccess(int platform);

    void onLoginWeChatFailed();

    void onLoginFailed();
}
