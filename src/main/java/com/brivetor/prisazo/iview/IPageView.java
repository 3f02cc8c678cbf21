/*
 * Callback pair: success carries PageResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.page.PageResponse;

public interface IPageView {
    void onSuccess(PageResponse pageResponse);
    void onFailed(String error);
}
