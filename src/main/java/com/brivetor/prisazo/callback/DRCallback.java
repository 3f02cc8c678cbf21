/*
 * Generic result callback that delivers either a failure message or a typed success value.
 */
package com.brivetor.prisazo.callback;

public interface DRCallback<T> {
    void onFailed(String message);

    void onSuccess(T data);
}
