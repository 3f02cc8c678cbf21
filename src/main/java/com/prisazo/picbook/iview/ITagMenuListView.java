/*
 * Callback receiving an error message or a MenuListResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.MenuListResponse;

public interface ITagMenuListView {
    void onFailed(final String errMsg);

    void onSuccess(final MenuListResponse response);
}
