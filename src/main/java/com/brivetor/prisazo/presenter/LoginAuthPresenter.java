/*
 * Handles login initialisation. getData asks the data source for login-init with the set-top box
 * id and Android id, and setLoginInitUser copies a successful response into the shared UserBean
 * and ProjectBean. setAuthStatus applies the per-project membership status, and sysUserMember logs
 * the STB user id for non-VIP users. The DRCallback methods have empty bodies, so results reach
 * the beans only through a call to setLoginInitUser.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.res.user.init.LoginInitResponse;
import com.dr.iptv.msg.vo.ProStatus;
import com.dr.iptv.msg.vo.UserVo;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ILoginAuthView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

import log.Logger;
import com.lib.base.util.DateUtil;

import java.util.Map;

public class LoginAuthPresenter extends AbstractPresenter<GeneralDataSource, ILoginAuthView> implements
        DRCallback<LoginInitResponse> {

    public static final String TAG = "LoginAuthPresenter";

    public LoginAuthPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * An empty or null stbId skips the request and goes to onFailed with an empty message.
     */
    public void getData(String stbId, String androidId) {
        if (TextUtils.isEmpty(stbId)) {
            this.onFailed("");
            return;
        }
        mDataSource.loginInit(stbId, androidId,this);
    }

    @Override
    public void onFailed(String msg) {
    }

    @Override
    public void onSuccess(LoginInitResponse response) {
    }

    public void setLoginInitUser(LoginInitResponse response) {
        Logger.d(TAG, "setLoginInitUser: ");
        // A null or unsuccessful response leaves both beans untouched.
        if (response == null || !response.isSuccess())
            return;
        UserVo userVo = response.getUserVo();
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        Map<String, ProStatus> statusMap = response.getStatusMap();

        if (userVo != null) {
            // The city code is overwritten whenever userVo is present, even with an empty value.
            projectBean.setCityCode(userVo.getCityCode());
            String nickName = userVo.getNickName();
            // The nickname only fills an empty user name; a name already set stays.
            if (TextUtils.isEmpty(userBean.getUserName()))
                userBean.setUserName(nickName);

            String headImg = userVo.getHeadImg();
            // The head image is replaced whenever the new URL is non-empty.
            if (!TextUtils.isEmpty(headImg)) {
                userBean.setHeadImageUrl(headImg);
            }

        }

        // Runs even when userVo is null, since the status comes from a separate map keyed by
        // project.
        setAuthStatus(statusMap, projectBean.getProject());

    }

    /**
     * 设置VIP状态
     *
     * @param statusMap 后台反馈的VIP信息
     * @param project   当前项目号
     */
    private void setAuthStatus(Map<String, ProStatus> statusMap, String project) {
        Log.i(TAG, "setAuthStatus: ");

        // Requires a non-empty project that has a non-null entry in the map.
        if (TextUtils.isEmpty(project) || statusMap == null || !statusMap.containsKey(project))
            return;
        ProStatus proStatus = statusMap.get(project);
        if (proStatus == null)
            return;

        UserBean userBean = ConfigManager.getInstant().getUserBean();

        int order = proStatus.getOrder();
        // A zero or negative order leaves the stored auth value as it is.
        if (order > 0) {
            userBean.setAuth(order);
        }

        String validDate = proStatus.getValidDate();
        if (!TextUtils.isEmpty(validDate)) {
            // 将过期时间转换成毫秒
            long vipTime = DateUtil.parseToMillis(validDate, "yyyy-MM-dd");
            // The date is compared against the device clock from System.currentTimeMillis.
            long currentServerTime = System.currentTimeMillis();
            long vipEndTime = userBean.getVipEndTime();
            // The date is accepted only if it is still ahead and not earlier than the stored end.
            // With stored end E, a future date one day before E is ignored, while one at or after
            // E replaces both validDate and vipEndTime.
            if (vipTime > currentServerTime) {
                if (vipTime >= vipEndTime) {
                    userBean.setValidDate(validDate);
                    userBean.setVipEndTime(vipTime);
                }
            }
        }
    }

    public void sysUserMember() {
        // VIP users return early without logging.
        if (ConfigManager.getInstant().getUserBean().isVIP()) {
            return;
        }
        Log.i(TAG, "sysUserMember: " + ConfigManager.getInstant().getUserBean().getSTBUserId());
    }
}
