/*
 * Runs the login flow for one activity: an in-app login dialog, one-key phone login through
 * AliAuthLoginHelper, and fallback to SMS-code login. The constructor keeps a soft reference to
 * the activity and the login params, then subscribes to EventBus. Results arrive as
 * LoginPayStatues events, handled on the main thread. They either complete the login (analytics
 * alias, user-info and auth requests, optional order page, listener callback) or start the
 * phone-login exchange through UserLoginPhone2Presenter. onDestroy releases the activity
 * reference, listener, EventBus subscription, one-key page, presenters and dialog, and every
 * failure path ends there.
 */
package com.brivetor.prisazo.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.bean.LoginParamsBean;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.dialog.WXLoginDialog;
import com.brivetor.prisazo.event.LoginPayStatues;
import com.brivetor.prisazo.iview.IPhoneAuthCodeView;
import com.brivetor.prisazo.listener.OnLoginListener;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.RequestUtil;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.MemberGetPresenter;
import com.brivetor.prisazo.presenter.UserLoginPhone2Presenter;
import com.talvemex.child.story.R;

import lib.stats.core.Analytics;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginHelper {
    public static final String TAG = "LoginHelper";
    /**
     * A soft reference, so holding the helper does not keep the activity alive. isNull reports
     * when it has been cleared.
     */
    public SoftReference<BaseActivity> mReference;
    public LoginParamsBean mLoginParamsBean;
    public OnLoginListener mOnLoginListener;
    public UserLoginPhone2Presenter mUserLoginPhone2Presenter;
    public GeneralDataSource mGeneralDataSource;
    public MemberGetPresenter mMemberGetPresenter;
    /**
     * Set when the dialog confirms with any result other than -1. It stops the caller's dismiss
     * listener from firing for that show.
     */
    public boolean isClick;

    public LoginHelper(BaseActivity mActivity, LoginParamsBean mLoginParamsBean) {
        // The fresh bean is replaced right away by setData, so the field ends up holding the
        // caller's bean.
        this.mLoginParamsBean = new LoginParamsBean();
        setData(mActivity, mLoginParamsBean);
        registerEvent();
    }

    private void getMemberForPhoneFailed() {
        ToastManager.showText("登录失败,请稍候再试");
        // Shows a toast, then reports failure, which also tears the helper down.
        onLoginFailed();
    }


    private boolean isNull() {
        return mReference == null || mReference.get() == null;
    }

    private void loadingHide() {
        if (mReference != null) {
            BaseActivity loadingActivity = mReference.get();
            loadingActivity.loadingHide();
        }
    }

    private void loadingShow() {
        if (mReference != null) {
            BaseActivity loadingActivity = mReference.get();
            loadingActivity.loadingShow();
        }
    }

    private void mergeUserData() {
        Log.i(TAG, "mergeUserData: ");
    }

    private void onLoginFailed() {
        Log.i(TAG, "onLoginFailed: ");
        // The listener is notified before onDestroy because onDestroy sets mOnLoginListener to
        // null.
        if (mOnLoginListener != null) {
            mOnLoginListener.onLoginFailed();
        }
        onDestroy();
    }

    private void onLoginMemberSuccess() {
        Log.i(TAG, "loginMemberSuccess: ");
        ToastManager.showText(App.getInstance().getString(R.string.login_success));
        // Records on the app bean that the login privacy state was accepted. Unlike the failure
        // paths, this does not call onDestroy.
        ConfigManager.getInstant().getAppBean().setLoginPrivacyState(true);
        if (mOnLoginListener != null) {
            mOnLoginListener.onLoginSuccess(1);
        }
    }

    private void onLoginWeChatFailed() {
        Log.i(TAG, "onLoginWeChatFailed: ");
        // The same order as onLoginFailed: notify first, then release.
        if (mOnLoginListener != null) {
            mOnLoginListener.onLoginWeChatFailed();
        }
        onDestroy();
    }


    private void oneKeyLoginFailed() {
        Log.i(TAG, "oneKeyLoginFailed:sourceType= " + mLoginParamsBean.getSource());
        // Every one-key failure falls back to the other login routes.
        otherLogin();
    }

    private void openOrderPrice() {
        if (mReference != null) {
            BaseActivity mActivity = mReference.get();
            // Opens the order page, then finishes the login activity underneath it.
            mActivity.openActivityUtil.openOrderPrice("");
            mActivity.finish();
        }
    }

    private void otherLogin() {
        // WeChat members are sent to SMS login, and everyone else to loginWX.
        if (ConfigManager.getInstant().getUserBean().isWeChatMember()) {
            loginMSG();
        } else {
            loginWX();
        }
    }

    private void sendLoginSuccess(boolean isPay) {
        Log.i(TAG, "sendLoginSuccess: " + isPay);
        // Ties analytics to the current user id before refreshing user info and posting the auth
        // request. The order page, when requested, opens before the success toast and listener.
        // For example, isPay true opens the order page and finishes the activity, then reports
        // onLoginSuccess(1).
        Analytics.getInstance().setAlias(ConfigManager.getInstant().getUserBean().getCurrentId());
        RequestUtil request = ConfigManager.getInstant().getRequest();
        request.postGetUserInfo();
        request.postAuth(20);
        if (isPay) {
            openOrderPrice();
        }
        onLoginMemberSuccess();
    }

    private void userLoginPhone2() {
        Log.i(TAG, "userLoginPhone2: ");
        // The presenter and its view are created once and reused. Loading is shown before each
        // request and hidden in both callbacks.
        if (mUserLoginPhone2Presenter == null) {
            mUserLoginPhone2Presenter = new UserLoginPhone2Presenter(mGeneralDataSource);
            mUserLoginPhone2Presenter.setView(new IPhoneAuthCodeView() {

                @Override
                public void onSuccess(MemberInfoResponse memberInfoResponse) {
                    Log.i(TAG, "onSuccess:userLoginPhone2 ");
                    loadingHide();
                    if (memberInfoResponse.isSuccess()) {
                        // Success goes through App.sendLoginSuccess rather than the local method.
                        // isPay is false when no params bean was given.
                        boolean isPay = mLoginParamsBean != null ? mLoginParamsBean.isPay() : false;
                        App.getInstance().sendLoginSuccess(isPay);
                    } else {
                        getMemberForPhoneFailed();
                    }
                }

                @Override
                public void onFailed(String e) {
                    loadingHide();
                    getMemberForPhoneFailed();
                }
            });
        }
        loadingShow();
        mUserLoginPhone2Presenter.getData();
    }

    public void login(Context context, LoginParamsBean params) {
        if (params != null) {
            if (params.isWXLogin()) {
                // Only WX-login params show the dialog. The dialog's isLogin flag comes from the
                // stored bean's source being 1, and its dismiss callback does nothing.
                showWXLoginDialog(mLoginParamsBean.getSource() == 1, dialog -> {

                });
            }
        }
    }


    public void loginMSG() {
        Log.i(TAG, "startPhoneLogin: ");
        if (mReference == null) {
            return;
        }
        BaseActivity mActivity = mReference.get();
        // Opens SMS login with the stored pay flag, finishes the current activity, and releases
        // this helper.
        mActivity.openActivityUtil.openPhoneMsgLogin(mLoginParamsBean.isPay());
        mActivity.finish();
        onDestroy();
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        // Each release is null-checked or guarded, so a second call finds nothing left to release.
        // This matters because failure paths and loginMSG can both reach it.
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        mOnLoginListener = null;
        // EventBus throws when an unregistered subscriber is unregistered, so the check is
        // required.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AliAuthLoginHelper.getInstance().onDestroy();
        if (mUserLoginPhone2Presenter != null) {
            mUserLoginPhone2Presenter.onDestroy();
            mUserLoginPhone2Presenter = null;
        }
        if (mMemberGetPresenter != null) {
            mMemberGetPresenter.onDestroy();
            mMemberGetPresenter = null;
        }
        if (mWXLoginDialog != null) {
            mWXLoginDialog.onDestroy();
            mWXLoginDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatues(LoginPayStatues event) {
        String action = event.action;
        boolean statues = event.mStatues;
        boolean isPay = mLoginParamsBean.isPay();
        Log.i(TAG, "onLoginStatues: action= " + action + " isPay= " + isPay + " statues=" + statues);
        // The checks run in order: login, auth, phone number, then the WeChat action. Only the
        // first match runs.
        if (event.isLogin()) {
            sendLoginSuccess(isPay);
        } else if (event.isAuth()) {
            if (mOnLoginListener != null) {
                mOnLoginListener.onLoginSuccess(1);
            }
        } else if (event.isPhoneNumber()) {
            userLoginPhone2();
        } else if ("weChatlogin".equals(action)) {
            String phone = ConfigManager.getInstant().getUserBean().getPhone();
            Log.i(TAG, "onLoginStatues:phone= " + phone);
            // WeChat login counts only when the status is true and a phone is stored. For example,
            // a true status with an empty phone opens SMS login and then reports a WeChat failure.
            if (statues && !TextUtils.isEmpty(phone)) {
                sendLoginSuccess(isPay);
            } else {
                BaseActivity activity = mReference.get();
                if (activity != null) activity.openActivityUtil.openPhoneMsgLogin(isPay);
                onLoginWeChatFailed();
            }
        }
    }


    public synchronized void registerEvent() {
        Log.i(TAG, "registerEvent: ");
        // EventBus throws if the same subscriber registers twice, so repeat calls are guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setData(BaseActivity mActivity, LoginParamsBean bean) {
        // Replaces the activity reference and params. The data source is the shared
        // GeneralDataSource instance.
        this.mReference = new SoftReference<>(mActivity);
        this.mLoginParamsBean = bean;
        this.mGeneralDataSource = GeneralDataSource.getInstance();

    }

    public void setOnLoginListener(OnLoginListener mOnLoginListener) {
        Log.i(TAG, "setOnLoginListener: " + mOnLoginListener);
        this.mOnLoginListener = mOnLoginListener;
    }

    public WXLoginDialog mWXLoginDialog;

    public void showWXLoginDialog(boolean isLogin, DialogInterface.OnDismissListener listener) {
        if (mReference != null) {
            BaseActivity activity = mReference.get();
            // The dialog is built once and reused. Both listeners are replaced on every call, so
            // they capture the latest caller's dismiss listener.
            if (mWXLoginDialog == null) {
                mWXLoginDialog = new WXLoginDialog(isLogin, activity);
            }
            mWXLoginDialog.setOnConfirmListener((dialog, action, result) -> {
                if (result != -1) {
                    isClick = true;
                }
                // Result 0 starts one-key login. It also sets isClick, so the dismiss that follows
                // is not forwarded.
                if (result == 0) {
                    startOneKeyLogin();
                }
            });
            mWXLoginDialog.setOnDismissListener(dialog -> {
                if (listener != null && !isClick) {
                    listener.onDismiss(dialog);
                }
            });
            // isClick is reset before showing, so a plain dismiss without a result is forwarded to
            // the caller.
            isClick = false;
            mWXLoginDialog.show(activity.getSupportFragmentManager());
        }
    }

    public synchronized void startOneKeyLogin() {
        Log.i(TAG, "startOneKeyLogin: ");
        // Synchronized, and it stops when the activity has been collected.
        if (isNull()) return;
        // The flag comes from the last init. It starts true, so one-key login is tried only after
        // an earlier init found it enabled; otherwise the flow goes straight to SMS login. Each
        // attempt reruns init to rebuild the SDK listener before requesting a token.
        if (!AliAuthLoginHelper.getInstance().isNotLogin()) {
            BaseActivity activity = mReference.get();
            AliAuthLoginHelper.getInstance().init();
            activity.loadingShow(1);
            AliAuthLoginHelper.getInstance().getLoginToken(activity, new AliAuthLoginHelper.AliListener() {
                @Override
                public void onSuccess() {
                    // Success is handed to App, not handled locally.
                    App.getInstance().sendPhoneSuccess(2);
                }

                @Override
                public void onUserCancel() {
                    onLoginFailed();
                }

                @Override
                public void onClickWX() {
                    loginWX();
                }

                @Override
                public void onClickMsg() {
                    loginMSG();
                }

                @Override
                public void onOtherLogin() {
                    otherLogin();
                }

                @Override
                public void onFailed() {
                    ToastManager.showText("一键登录兑换失败");
                    oneKeyLoginFailed();
                }

                @Override
                public void onTokenFailed(String msg) {
                    // The SDK message is shown together with the other-login hint. The auth page
                    // is closed before falling back so it does not stay on screen.
                    ToastManager.showText(msg + activity.getString(R.string.other_login));
                    AliAuthLoginHelper.getInstance().onDestroy();
                    oneKeyLoginFailed();
                }
            });

        } else {
            loginMSG();
        }
    }

    private void loginWX() {
    }

}
