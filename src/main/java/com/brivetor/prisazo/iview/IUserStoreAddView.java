/*
 * Callback pair: success carries StoreAddResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.user.store.StoreAddResponse;

public interface IUserStoreAddView {
    void onSuccess(StoreAddResponse storeAddResponse);
    void onFailed(String error);
}
