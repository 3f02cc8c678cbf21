/*
 * Implements IPayInterface and is the instance PayDelegate creates. The activity passed to
 * onCreate is kept until destroy and is what login uses to open the login page, so login before
 * onCreate or after destroy opens nothing. Login state and user ids come from the UserBean held by
 * ConfigManager. init, onResume, onNewIntent, onActivityResult, auth and getPlayUrl only write log
 * lines.
 */
package com.prisazo.picbook.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.pay.callback.OnCallback;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;

import com.lib.base.util.JsonUtil;
import log.Logger;

import org.json.JSONException;

public class DefaultPayDelegate implements IPayInterface {

    public Activity mActivity;
    public OnCallback mOnCallback;
    private String TAG = "DefaultPayDelegate";

    @Override
    public void init(Application app) {
        Logger.d(TAG, "init: ");
    }

    @Override
    public void onCreate(Activity context) {
        mActivity = context;
        Log.i(TAG, "onCreate: ");
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume: ");
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent: ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The intent is turned into JSON only for this log line; a JSONException is printed
            // and otherwise ignored.
            String s = JsonUtil.toJson(data);
            Logger.d(TAG, "onActivityResult: " + requestCode + " ,resultCode=" + resultCode + " json=" + s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否未登陆，并弹出登录页
     * true 则表示已打开登录页，否则则参与登录信息
     */
    @Override
    public boolean login(boolean appLogin) {
        boolean opened = false;
        // A BaseActivity supplies its own opener and any other activity gets a new
        // OpenActivityUtil. A null activity leaves no opener, so the login page cannot be shown.
        OpenActivityUtil activityUtil = mActivity instanceof BaseActivity ? ((BaseActivity) mActivity).openActivityUtil : mActivity != null ? new OpenActivityUtil(mActivity) : null;
        // False is returned when the user is logged in or there is no activity to open the login
        // page from.
        if (activityUtil != null && !ConfigManager.getInstant().getUserBean().isLogin()) {
            activityUtil.openLogin(0, appLogin, 0);
            opened = true;
        }
        return opened;
    }

    @Override
    public void order(Context context, String ordestr, OnCallback callback) {
        Logger.d(TAG, "order: " + ordestr);
        // The order string is only logged. The order price page opens from the given context with
        // a null argument.
        new OpenActivityUtil(context).openOrderPrice(null);
    }

    /**
     * 鉴权地址。
     */
    @Override
    public void auth(String authstr, OnCallback callback) {
        Logger.d(TAG, "auth: " + authstr);
    }

    /**
     * 获取播放地址。
     */
    @Override
    public void getPlayUrl(String playurlstr, OnCallback callback) {
        Logger.d(TAG, "getPlayUrl: " + playurlstr);
    }

    /**
     * 获取用户ID。
     */
    @Override
    public String getUserId() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        String userId = userBean.getUserId();
        // Falls back to the STB user id when the plain user id is null or empty. For example, an
        // empty userId with STB id "u1" returns "u1".
        if (TextUtils.isEmpty(userId)) {
            userId = userBean.getSTBUserId();
        }
        return userId;
    }

    /**
     * 获取用户信息。
     */
    @Override
    public String getUserInfo(String userstr, OnCallback callback) {
        Logger.d(TAG, "getUserInfo: " + userstr);
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        String userId = userBean.getUserId();
        // An empty id goes through getUserId, which reads the bean again and applies the STB
        // fallback. The chosen id is passed to a non-null callback's onSuccess and also returned.
        if (TextUtils.isEmpty(userId)) {
            userId = getUserId();
        }
        if (callback != null) {
            callback.onSuccess(userId);
        }
        return userId;
    }

    @Override
    public void setCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    @Override
    public void destroy() {
        Logger.d(TAG, "destroy: ");
        mActivity = null;
    }

    @Override
    public String getHomePageId() {
        // Returns the same fixed page id on every call.
        return "mbeggs_shouye";
    }
}
