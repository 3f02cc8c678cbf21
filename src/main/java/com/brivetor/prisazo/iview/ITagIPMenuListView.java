/*
 * Callback pair: success carries TagListResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.TagListResponse;

public interface ITagIPMenuListView {
    void onSuccess(TagListResponse menuListResponse);
    void onFailed(String error);
}
