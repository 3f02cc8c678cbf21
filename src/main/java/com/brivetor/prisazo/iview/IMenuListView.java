/*
 * Callback pair: onListSuccess carries ListResponse, onFailed carries a message.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.list.ListResponse;

public interface IMenuListView {
    void onListSuccess(ListResponse listResponse);
    void onFailed(String msg);
}
