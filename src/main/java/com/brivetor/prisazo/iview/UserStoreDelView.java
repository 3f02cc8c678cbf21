/*
 * Callback pair: success carries StoreDelResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.user.store.StoreDelResponse;

public interface UserStoreDelView {
    void onSuccess(StoreDelResponse storeDelResponse);
    void onFailed(String error);
}
