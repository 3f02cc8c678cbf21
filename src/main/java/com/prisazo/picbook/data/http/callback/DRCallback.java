/*
 * Callback for an asynchronous result: either a failure message or typed success data.
 */
package com.prisazo.picbook.data.http.callback;

public interface DRCallback<T> {
    void onFailed(String message);

    void onSuccess(T data);
}
