/*
 * Deletes play history records on the server, either the given codes or all records of a resource
 * type, and forwards the result to the attached view. The request object is reused across calls.
 * Each send also stamps startTime, so getUserTime can report the seconds since the last delete.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.user.play.PlayHisDelRequest;
import com.dr.iptv.msg.res.user.play.PlayHisDelResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.UserPlayLogDelView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

public class UserPlayLogDelPresenter extends AbstractPresenter<GeneralDataSource, UserPlayLogDelView> implements DRCallback<PlayHisDelResponse> {
    public final PlayHisDelRequest request = new PlayHisDelRequest();
    public long startTime; //毫秒
    public static String source;

    public UserPlayLogDelPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    //距上次删除请求的秒数
    public long getUserTime(){
        long currentTime = System.currentTimeMillis();
        return (currentTime - startTime) / 1000;
    }

    public int getResType(String type) {
        if ("plist".equals(type)) {
            // Maps "plist" to 4 and any other value, including null, to 2. equals is called on the
            // literal, so a null type does not throw.
            return 4;
        } else {
            return 2;
        }
    }

    public void delUserPlayLog(String[] codes, int resType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        startTime = System.currentTimeMillis();
        request.setUserId(userBean.getCurrentId());
        // A null or empty array selects range 1 and leaves the codes already on the reused request
        // untouched.
        if (codes != null && codes.length != 0){
            request.setRange(0); //范围，0：指定codes，1：全部数据
            request.setCodes(codes);
        }else {
            request.setRange(1);
        }
        request.setResType(resType);
        request.setProject(projectBean.getProject());
        request.setNodeCode(projectBean.getNodeCode());
        mDataSource.delUserPlayLog(request, this);
    }

    @Override
    public void onFailed(String strDes) {
        if (mView != null) {
            mView.onFailed(strDes);
        }
    }

    @Override
    public void onSuccess(PlayHisDelResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }

}
