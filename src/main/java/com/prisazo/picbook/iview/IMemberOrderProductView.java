/*
 * Callback that receives an error message or a MemberOrderGetResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.MemberOrderGetResponse;

public interface IMemberOrderProductView {
    void onFailed(final String errMsg);

    void onSuccess(final MemberOrderGetResponse response);
}
