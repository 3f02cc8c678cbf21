/*
 * Sends a member clear request for the current user, signed with an MD5 digest, and passes the
 * server's Response or error to the IClearMemberView. getData reads member id, project and phone
 * from ConfigManager, builds the signature from them and sends the request with this presenter as
 * callback.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.MemberClearRequest;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.iview.IClearMemberView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.lib.base.util.Md5Util;

public class ClearMemberPresenter extends AbstractPresenter<GeneralDataSource, IClearMemberView> implements DRCallback<Response> {

    private final MemberClearRequest request = new MemberClearRequest();
    //加密key
    private String key="";
    public ClearMemberPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        key="YOUR_SIGN_KEY";
    }


    /**
     * The hashed text joins project, memberId, phoneNumber and key in that order. For project "p",
     * member "7" and phone "138" it is "p7138" followed by the key. A null part appears as "null"
     * in the text.
     */
    private String getMd5Sign(String project,String memberId,String phoneNumber){
        String s = project + memberId + phoneNumber+key;
        String md5 = Md5Util.md5OrNull(s);
        return md5;
    }

    public void getData() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        String memberId = userBean.getMemberId();
        request.setMemberId(memberId);
        String project = ConfigManager.getInstant().getProjectBean().getProject();
        request.setProject(project);
        String phone = userBean.getPhone();
        request.setPhoneNumber(phone);
        request.setSign(getMd5Sign(project,memberId,phone));
        mDataSource.memberClear(request, this);
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null)
            mView.onFailed(error);
    }

    @Override
    public void onSuccess(Response response) {
        if (mView != null)
            mView.onSuccess(response);
    }


}
