package com.brivetor.prisazo.listener;

/**
 * Success carries the login platform code; the two failure callbacks carry nothing.
 */
public interface OnLoginListener {

    void onLoginSuccess(int platform);

    void onLoginWeChatFailed();

    void onLoginFailed();
}
