/*
 * Callback pair: success carries MenuListResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.MenuListResponse;

public interface ITagMenuListView {
    void onSuccess(MenuListResponse menuListResponse);
    void onFailed(String error);
}
