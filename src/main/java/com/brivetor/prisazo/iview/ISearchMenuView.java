/*
 * Callback pair: success carries MenuListResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.MenuListResponse;

public interface ISearchMenuView {
    void onSuccess(MenuListResponse menuListResponse);
    void onFailed(String error);
}
