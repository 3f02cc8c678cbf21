/*
 * Callback that receives an error message or an AddUserLoginResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.AddUserLoginResponse;

public interface IUserLoginView {

    void onFailed(final String errMsg);

    void onSuccess(final AddUserLoginResponse addUserLoginResponse);
}
