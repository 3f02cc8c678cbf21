package com.brivetor.prisazo.iview;

/**
 * Success delivers an aliVideoId string; failure delivers an error message.
 */
public interface IAliTokenView {
    void onSuccess(String aliVideoId);
    void onFailed(String error);
}
