/*
 * Callback receiving an error message or a StatMemberResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.StatMemberResponse;

public interface IStatMemberView {
    void onFailed(final String errMsg);

    void onSuccess(final StatMemberResponse response);
}
