/*
 * Applies a login-init response to the shared user and project beans held by ConfigManager.
 * getData asks the data source for login init. setLoginInitUser is called separately with a
 * response and copies the city code, name and head image into the beans. It then passes the status
 * map to setAuthStatus, keyed by the current project, which updates the auth level and the VIP end
 * time from that project's entry.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.respon.user.init.LoginInitResponse;
import com.prisazo.picbook.iview.ILoginAuthView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.vo.ProStatus;
import com.prisazo.picbook.vo.UserVo;
import com.lib.base.util.DateUtil;

import log.Logger;

import java.util.Map;

public class LoginAuthPresenter extends AbstractPresenter<GeneralDataSource, ILoginAuthView> implements DRCallback<LoginInitResponse> {

    private static final String TAG = "LoginAuthPresenter";

    public LoginAuthPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    @Override
    public void onFailed(String message) {
    }

    @Override
    public void onSuccess(LoginInitResponse loginInitResponse) {
    }

    public void getData(String loginName, String loginPwd) {
        mDataSource.loginInit(loginName, loginPwd, this);
    }

    public void setLoginInitUser(LoginInitResponse loginInitResponse) {
        Logger.d(TAG, "setLoginInitUser: ");
        // A null or unsuccessful response changes nothing.
        boolean success = null != loginInitResponse && loginInitResponse.isSuccess();
        if (success) {
            UserVo userVo = loginInitResponse.getUserVo();
            UserBean userBean = ConfigManager.getInstant().getUserBean();
            ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
            Map<String, ProStatus> statusMap = loginInitResponse.getStatusMap();
            if (null != userVo) {
                String cityCode = userVo.getCityCode();
                // The city code is copied even when it is null or empty, unlike the name and head
                // image below.
                projectBean.setCityCode(cityCode);
                String nickName = userVo.getNickName();
                // The nickname fills the user name only when no name is stored, so an existing
                // name is kept.
                if (TextUtils.isEmpty(userBean.getUserName())){
                    userBean.setUserName(nickName);
                }
                String headImg = userVo.getHeadImg();
                if (!TextUtils.isEmpty(headImg)) {
                    userBean.setHeadImageUrl(headImg);
                }
            }
            String project = projectBean.getProject();
            setAuthStatus(statusMap, project);
        }
    }

    private void setAuthStatus(Map<String, ProStatus> statusMap, String pro) {
        Log.i(TAG, "setAuthStatus: ");
        // Returns without any change when the project is empty, the map is null, or the map has no
        // entry for the project.
        if (TextUtils.isEmpty(pro) || null == statusMap || !statusMap.containsKey(pro)) {
            return;
        }

        ProStatus proStatus = statusMap.get(pro);

        if (null == proStatus) {
            return;
        }

        UserBean userBean = ConfigManager.getInstant().getUserBean();

        int order = proStatus.getOrder();
        // An order of 0 or less leaves the stored auth level untouched.
        if (order > 0) {
            userBean.setAuth(order);
        }

        String validDate = proStatus.getValidDate();

        if (!TextUtils.isEmpty(validDate)) {
            long timestamp = DateUtil.parseToMillis(validDate, "yyyy-MM-dd");
            long current = System.currentTimeMillis();
            long vipTime = userBean.getVipEndTime();
            //如果是新的vip时间
            if (timestamp > current && timestamp >= vipTime) {
                userBean.setValidDate(validDate);
                userBean.setVipEndTime(timestamp);
            }
        }
    }

    /**
     * Sends no request. When the user is not VIP, it only logs the STB user id.
     */
    public void sysUserMember() {
        boolean vip =   ConfigManager.getInstant().getUserBean().isVIP();
        if(!vip){
            Log.i(TAG, "sysUserMember: " + ConfigManager.getInstant().getUserBean().getSTBUserId());
        }
    }
}
