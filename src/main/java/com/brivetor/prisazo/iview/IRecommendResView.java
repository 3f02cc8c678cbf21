/*
 * Callback pair: success carries ResListResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.res.ResListResponse;

public interface IRecommendResView {
    void onSuccess(ResListResponse resListResponse);
    void onFailed(String error);

}
