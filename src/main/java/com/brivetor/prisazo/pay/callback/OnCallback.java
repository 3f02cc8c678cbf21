/*
 * Callbacks that each carry a message: success, failure and information.
 */
package com.brivetor.prisazo.pay.callback;

public interface OnCallback {
    void onSuccess(String msg);
    void onFail(String msg);
    void onInfo(String msg);
}
