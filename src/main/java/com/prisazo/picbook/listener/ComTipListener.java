/*
 * Base callback with empty success and failure hooks for subclasses to override.
 */
package com.prisazo.picbook.listener;

public abstract class ComTipListener {
    public void onSuccess() {
    }

    public void onFail() {
    }
}
