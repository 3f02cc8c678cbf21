/*
 * Callback that receives an error message or a UserInfoGetResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.user.UserInfoGetResponse;

public interface IMemberGetView {
    void onFailed(final String errMsg);

    void onSuccess(final UserInfoGetResponse response);
}
