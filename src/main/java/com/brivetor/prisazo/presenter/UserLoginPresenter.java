/*
 * Sends login and logout records through the data source and keeps the log id from the login reply
 * in a static field. userLogout must follow a successful userLogin to carry a non-null id. Login
 * failures show a network toast, while logout results are ignored.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.AddUserLoginRequest;
import com.dr.iptv.msg.req.AddUserLogoutRequest;
import com.dr.iptv.msg.res.AddUserLoginResponse;
import com.dr.iptv.msg.res.base.Response;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IUserLoginView;

public class UserLoginPresenter extends AbstractPresenter<GeneralDataSource, IUserLoginView> implements DRCallback<AddUserLoginResponse> {
    public static final String TAG = "LoginAuthPresenter";

    /**
     * Static, so every instance shares it. It is set only in onSuccess and read by userLogout, and
     * stays null until a login reply arrives.
     */
    public static String mUserLogId;

    public UserLoginPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void userLogin(){
        AddUserLoginRequest request = new AddUserLoginRequest();
        mDataSource.addUserLogin(request, this);
    }

    public void userLogout(){
        AddUserLogoutRequest request = new AddUserLogoutRequest();
        request.setUserLogId(mUserLogId);
        mDataSource.addUserLogout(request, new DRCallback<Response>() {
            @Override
            public void onSuccess(Response response) {

            }

            @Override
            public void onFailed(String strDes) {

            }
        });

    }

    @Override
    public void onSuccess(AddUserLoginResponse response) {
        mUserLogId = response.getUserLogId();
    }

    @Override
    public void onFailed(String strDes) {
        showNetFailedToast(strDes);
    }
}
