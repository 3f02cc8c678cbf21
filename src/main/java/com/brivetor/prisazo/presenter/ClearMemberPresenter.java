/*
 * Sends a member-clear request with the member id, project and phone taken from ConfigManager. The
 * request also carries an MD5 signature over those values plus the key field, and the result goes
 * to the view.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.MemberClearRequest;
import com.dr.iptv.msg.res.base.Response;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IClearMemberView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;

import com.lib.base.util.Md5Util;

public class ClearMemberPresenter extends AbstractPresenter<GeneralDataSource, IClearMemberView> implements
        DRCallback<Response> {


    public final MemberClearRequest request;
    /**
     * Appended last in the signed string, so changing it changes every sign sent.
     */
    public String key = "SIGN_KEY_PLACEHOLDER";

    public ClearMemberPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        request = new MemberClearRequest();
    }

    /**
     * Project, memberId and phone are read once into locals, so the same values feed both the
     * request fields and getMd5Sign.
     */
    public void getData() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        String memberId = userBean.getMemberId();
        request.setMemberId(memberId);
        String project = ConfigManager.getInstant().getProjectBean().getProject();
        request.setProject(project);
        String phone = userBean.getPhone();
        request.setPhoneNumber(phone);
        String sign = getMd5Sign(project, memberId, phone);
        request.setSign(sign);
        mDataSource.memberClear(request,this);
    }

    private String getMd5Sign(String project, String memberId, String phone) {
        // Values are joined with no separators, in this fixed order. A null part becomes the text
        // "null" through Java string concatenation.
        String redString = project + memberId + phone + key;
        return Md5Util.md5OrNull(redString);
    }


    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null)
            mView.onFailed(msg);
    }

    @Override
    public void onSuccess(Response response) {
        if (mView != null)
            mView.onSuccess(response);
    }
}
