/*
 * Callback pair: success carries a base Response, failure an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.base.Response;

public interface IMemberEditView {
    void onSuccess(Response response);
    void onFailed(String error);
}
