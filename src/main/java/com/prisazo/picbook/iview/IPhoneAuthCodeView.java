/*
 * Callback that receives an error message or a MemberInfoResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.user.MemberInfoResponse;

public interface IPhoneAuthCodeView {
    void onFailed(final String errMsg);

    void onSuccess(final MemberInfoResponse response);
}
