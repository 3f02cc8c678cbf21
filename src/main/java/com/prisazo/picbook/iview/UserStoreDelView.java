/*
 * Callback receiving an error message or a StoreDelResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.store.StoreDelResponse;

public interface UserStoreDelView {
    void onFailed(final String errMsg);

    void onSuccess(final StoreDelResponse response);
}
