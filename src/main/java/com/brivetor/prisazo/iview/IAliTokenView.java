package com.brivetor.prisazo.iview;

/**
 * Success delivers a phoneNumber string; failure delivers an error message.
 */
public interface IAliTokenView {
    void onSuccess(String phoneNumber);
    void onFailed(String error);
}
