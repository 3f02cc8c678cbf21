/*
 * Records login and logout events with the server. userLogin sends an AddUserLoginRequest without
 * setting any fields. onSuccess keeps the returned log id, and userLogout sends that id with a
 * callback that ignores the outcome. A login failure only shows a toast; no view method is called.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.AddUserLoginRequest;
import com.prisazo.picbook.data.request.AddUserLogoutRequest;
import com.prisazo.picbook.data.respon.AddUserLoginResponse;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.iview.IUserLoginView;

public class UserLoginPresenter extends AbstractPresenter<GeneralDataSource, IUserLoginView>
        implements DRCallback<AddUserLoginResponse> {
    private static final String TAG = "LoginAuthPresenter";
    /**
     * The field is static, so a logout from any instance sends the id of the last successful
     * login. It stays null until a login succeeds, so an earlier logout sends a null id.
     */
    private static String mUserLogId;

    public UserLoginPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
    }

    @Override
    public void onSuccess(AddUserLoginResponse result) {
        mUserLogId = result.getUserLogId();
    }

    public void userLogin() {
        AddUserLoginRequest request = new AddUserLoginRequest();
        mDataSource.addUserLogin(request, this);
    }

    public void userLogout() {
        AddUserLogoutRequest request = new AddUserLogoutRequest();
        request.setUserLogId(mUserLogId);
        mDataSource.addUserLogout(request, new DRCallback<Response>() {
            @Override
            public void onSuccess(Response result) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
