/*
 * Callback receiving an error message or a PageResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.page.PageResponse;

public interface IPageView {
    void onFailed(final String errMsg);

    void onSuccess(final PageResponse pageResponse);
}
