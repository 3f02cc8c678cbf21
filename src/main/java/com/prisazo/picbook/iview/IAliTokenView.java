/*
 * Callback receiving an error message on failure, or a token string.
 */
package com.prisazo.picbook.iview;

public interface IAliTokenView {
    void onFailed(final String errMsg);

    void onSuccess(final String token);
}
