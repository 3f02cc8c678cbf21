/*
 * Callback pair: success carries a base Response, failure an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.base.Response;

public interface IFeedBackAddView {
    void onSuccess(Response feedBackAddResponse);
    void onFailed(String error);
}
