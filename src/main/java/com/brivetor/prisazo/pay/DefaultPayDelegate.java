/*
 * Default IPayInterface whose payment hooks mostly just log. order opens the order price screen,
 * auth and getPlayUrl do nothing, and the callbacks passed to these three are not called. onCreate
 * stores the activity that login later uses, and destroy clears it. User id lookups read
 * ConfigManager's UserBean and fall back to the STB user id when the plain id is empty.
 */
package com.brivetor.prisazo.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.pay.callback.OnCallback;
import com.brivetor.prisazo.pay.iml.IPayInterface;
import com.brivetor.prisazo.utils.OpenActivityUtil;

import log.Logger;
import com.lib.base.util.JsonUtil;

import org.json.JSONException;

public class DefaultPayDelegate implements IPayInterface {

    public String TAG = "DefaultPayDelegate";
    public OnCallback mOnCallback;
    public Activity mActivity;


    @Override
    public void init(Application application) {
        Logger.d(TAG, "init: ");

    }

    @Override
    public void order(Context context, String productId, OnCallback onCallback) {
        // productId is only logged: openOrderPrice receives null, and onCallback is never invoked.
        Logger.d(TAG, "order: " + productId);
        OpenActivityUtil openActivityUtil = new OpenActivityUtil(context);
        openActivityUtil.openOrderPrice(null);
    }

    @Override
    public void auth(String productId, OnCallback onCallback) {
        Logger.d(TAG, "auth: " + productId);

    }

    @Override
    public void getPlayUrl(String url, OnCallback onCallback) {
        Logger.d(TAG, "getPlayUrl: " + url);
    }

    @Override
    public void setCallback(OnCallback onCallback) {
        this.mOnCallback = onCallback;

    }

    @Override
    public void onCreate(Activity activity) {
        this.mActivity = activity;
        Log.i(TAG, "onCreate: ");
    }

    @Override
    public String getUserId() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        String userId = userBean.getUserId();
        // A null or empty userId falls back to getSTBUserId(); for example, userId null with STB
        // id "u42" returns "u42".
        return TextUtils.isEmpty(userId) ? userBean.getSTBUserId() : userId;
    }

    @Override
    public String getHomePageId() {
        // Returns the same fixed home page id for every caller.
        return "mbeggs_shouye";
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
    public void destroy() {
        Logger.d(TAG, "destroy: ");
        // With the activity cleared, login returns false until onCreate runs again.
        this.mActivity = null;
    }

    @Override
    public String getUserInfo(String params, OnCallback onCallback) {
        Logger.d(TAG, "getUserInfo: " + params);
        String userId = ConfigManager.getInstant().getUserBean().getUserId();
        // This repeats the check in getUserId, so the result equals getUserId(). The callback
        // receives it synchronously, before the method returns.
        if (TextUtils.isEmpty(userId))
            userId = this.getUserId();
        if (onCallback != null) {
            onCallback.onSuccess(userId);
        }
        return userId;
    }

    @Override
    public boolean login(boolean loginBackActivity) {
        BaseActivity baseActivity = null;
        OpenActivityUtil openActivityUtil;
        // The BaseActivity's existing OpenActivityUtil is preferred. For a logged-in user, or
        // without an activity from onCreate or after destroy, this returns false and opens nothing.
        if (mActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity) mActivity;
            openActivityUtil = baseActivity.openActivityUtil;
        } else if (mActivity != null) {
            openActivityUtil = new OpenActivityUtil(mActivity);
        } else {
            openActivityUtil = null;
        }
        if (openActivityUtil != null && !ConfigManager.getInstant().getUserBean().isLogin()) {
            openActivityUtil.openLogin(0, loginBackActivity, 0);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The result intent is serialized only for logging. A JSONException is printed and
            // otherwise ignored, and nothing is passed to mOnCallback.
            String json = JsonUtil.toJson(data);
            Logger.d(TAG, "onActivityResult: " + requestCode + " ," + "resultCode=" + resultCode + " json=" + json);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
