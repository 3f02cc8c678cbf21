/*
 * Callback that receives an error message or a StoreAddResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.user.store.StoreAddResponse;

public interface IUserStoreAddView {
    void onFailed(final String errMsg);

    void onSuccess(final StoreAddResponse response);
}
