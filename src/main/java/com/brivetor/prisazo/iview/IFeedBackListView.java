/*
 * Callback pair: success carries FeedBackListGetResponse, failure an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.FeedBackListGetResponse;

public interface IFeedBackListView {
    void onSuccess(FeedBackListGetResponse feedBackListGetResponse);
    void onFailed(String error);
}
