/*
 * Callback receiving an error message, or a ListResponse through onListSuccess.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.ListResponse;

public interface IMenuListView {

    void onFailed(final String errMsg);

    void onListSuccess(final ListResponse menuListResponse);
}
