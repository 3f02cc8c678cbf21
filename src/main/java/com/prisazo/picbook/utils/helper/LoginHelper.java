/*
 * Drives the login flows for one activity, held through a SoftReference, and reacts to
 * LoginPayStatues events on the main thread from construction onward. A login event refreshes user
 * info and auth, opens the order-price page when the params ask for payment, and notifies
 * OnLoginListener. A phone-number event calls userLoginPhone2, and a WeChat event succeeds only
 * when a phone is already stored. The WX dialog can start the one-key login through the shared
 * AliAuthLoginHelper, which falls back to phone message login when its pre-fetch has not
 * succeeded. onDestroy drops the activity, listener, event subscription, presenters and dialog,
 * and closes the one-key page.
 */
package com.prisazo.picbook.utils.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.user.MemberInfoResponse;
import com.prisazo.picbook.dialog.WXLoginDialog;
import com.prisazo.picbook.entity.LoginParamsBean;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.iview.IPhoneAuthCodeView;
import com.prisazo.picbook.listener.OnLoginListener;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.RequestUtil;
import com.prisazo.picbook.presenter.MemberGetPresenter;
import com.prisazo.picbook.presenter.UserLoginPhone2Presenter;
import com.hjq.toast.Toaster;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginHelper {

    private static final String TAG = "LoginHelper";

    private MemberGetPresenter mMemberGetPresenter;

    private UserLoginPhone2Presenter mUserLoginPhone2Presenter;

    public SoftReference<BaseActivity> mReference;

    /**
     * The default instance is replaced by setData in the constructor with the caller's params,
     * which supply isPay and getSource.
     */
    private LoginParamsBean mLoginParamsBean = new LoginParamsBean();

    private WXLoginDialog mWXLoginDialog;

    private OnLoginListener mOnLoginListener;

    /**
     * Set when the dialog reports any button other than the positive one and reset before each
     * show; while true, the dismiss callback is not forwarded.
     */
    public boolean isClick;

    private GeneralDataSource mGeneralDataSource;

    /**
     * Registration happens at construction, so every instance receives events until onDestroy
     * unregisters it.
     */
    public LoginHelper(BaseActivity activity, LoginParamsBean loginParamsBean) {
        setData(activity, loginParamsBean);
        registerEvent();
    }

    private void getMemberForPhoneFailed() {
        Toaster.show("登录失败,请稍候再试");
        onLoginFailed();
    }

    private boolean isNull() {
        return mReference == null || mReference.get() == null;
    }

    private void loadingHide() {
        if (mReference != null) {
            mReference.get().loadingHide();
        }
    }

    private void loadingShow() {
        if (mReference != null) {
            mReference.get().loadingShow();
        }
    }

    private void loginWX() {
    }

    private void mergeUserData() {
        Log.i(TAG, "mergeUserData: ");
    }

    /**
     * Notifies before onDestroy, because onDestroy clears mOnLoginListener.
     */
    private void onLoginFailed() {
        Log.i(TAG, "onLoginFailed: ");
        if (mOnLoginListener != null) {
            mOnLoginListener.onLoginFailed();
        }
        onDestroy();
    }

    /**
     * Records privacy state and reports success with argument 1; unlike the failure paths it does
     * not call onDestroy.
     */
    private void onLoginMemberSuccess() {
        Log.i(TAG, "loginMemberSuccess: ");
        Toaster.show(App.getInstance().getString(R.string.login_success));
        ConfigManager.getInstant().getAppBean().setLoginPrivacyState(true);
        if (mOnLoginListener != null) {
            mOnLoginListener.onLoginSuccess(1);
        }
    }

    private void onLoginWeChatFailed() {
        Log.i(TAG, "onLoginWeChatFailed: ");
        if (mOnLoginListener != null) {
            mOnLoginListener.onLoginWeChatFailed();
        }
        onDestroy();
    }

    private void oneKeyLoginFailed() {
        // Every one-key failure is routed to otherLogin, which chooses by the stored user's WeChat
        // membership.
        Log.i(TAG, "oneKeyLoginFailed:sourceType= " + mLoginParamsBean.getSource());
        otherLogin();
    }

    private void openOrderPrice() {
        if (mReference != null) {
            BaseActivity activity = mReference.get();
            activity.openActivityUtil.openOrderPrice("");
            activity.finish();
        }
    }

    private void otherLogin() {
        if (ConfigManager.getInstant().getUserBean().isWeChatMember()) {
            loginMSG();
        } else {
            loginWX();
        }
    }

    private void sendLoginSuccess(boolean isPay) {
        Log.i(TAG, "sendLoginSuccess: " + isPay);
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
        // Presenter and view are created on the first call and reused; each call shows loading and
        // fetches again.
        if (mUserLoginPhone2Presenter == null) {
            mUserLoginPhone2Presenter = new UserLoginPhone2Presenter(mGeneralDataSource);
            mUserLoginPhone2Presenter.setView(new IPhoneAuthCodeView() {
                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    getMemberForPhoneFailed();
                }

                @Override
                public void onSuccess(MemberInfoResponse response) {
                    Log.i(TAG, "onSuccess:userLoginPhone2 ");
                    loadingHide();
                    if (response.isSuccess()) {
                        // Success is forwarded to App.sendLoginSuccess rather than handled here;
                        // isPay falls back to false without params.
                        boolean isPay = mLoginParamsBean != null ? mLoginParamsBean.isPay() : false;
                        App.getInstance().sendLoginSuccess(isPay);
                    } else {
                        getMemberForPhoneFailed();
                    }
                }
            });
        }
        loadingShow();
        mUserLoginPhone2Presenter.getData();
    }

    public void login(Context context, LoginParamsBean loginParamsBean) {
        // Only acts when the passed params request WX login; the dialog's finish flag comes from
        // the stored params' source being 1, and the dismiss listener does nothing.
        if (loginParamsBean != null && loginParamsBean.isWXLogin()) {
            showWXLoginDialog(mLoginParamsBean.getSource() == 1, dialog -> {
            });
        }
    }

    public void loginMSG() {
        Log.i(TAG, "startPhoneLogin: ");
        // Returns early once onDestroy has cleared the reference; otherwise it finishes the
        // current activity and tears this helper down.
        if (mReference == null) {
            return;
        }
        BaseActivity activity = mReference.get();
        activity.openActivityUtil.openPhoneMsgLogin(mLoginParamsBean.isPay());
        activity.finish();
        onDestroy();
    }

    /**
     * Each step checks for null or registration first, so a repeat call only closes the shared
     * one-key page again; that page is closed for every user of AliAuthLoginHelper.
     */
    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        if (mReference != null) {
            mReference.clear();
            mReference = null;
        }
        mOnLoginListener = null;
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
    public void onLoginStatues(LoginPayStatues loginStatues) {
        String action = loginStatues.action;
        boolean mStatues = loginStatues.mStatues;
        boolean isPay = mLoginParamsBean.isPay();
        Log.i(TAG, "onLoginStatues: action= " + action
                + " isPay= " + isPay
                + " statues=" + mStatues);
        // Checks run in order and the first match wins: login, auth, phone number, then the
        // weChatlogin action string; other events are ignored. Auth only notifies the listener,
        // without the refresh done for login.
        if (loginStatues.isLogin()) {
            sendLoginSuccess(isPay);
        } else if (loginStatues.isAuth()) {
            if (mOnLoginListener != null) {
                mOnLoginListener.onLoginSuccess(1);
            }
        } else if (loginStatues.isPhoneNumber()) {
            userLoginPhone2();
        } else if ("weChatlogin".equals(action)) {
            String phone = ConfigManager.getInstant().getUserBean().getPhone();
            Log.i(TAG, "onLoginStatues:phone= " + phone);
            // WeChat login counts as success only when the event status is true and the user bean
            // already has a phone; otherwise phone message login opens and the WeChat failure path
            // tears this helper down.
            if (mStatues && !TextUtils.isEmpty(phone)) {
                sendLoginSuccess(isPay);
            } else {
                BaseActivity activity = mReference.get();
                if (activity != null) {
                    activity.openActivityUtil.openPhoneMsgLogin(isPay);
                }
                onLoginWeChatFailed();
            }
        }
    }

    /**
     * The registration check keeps the constructor and any later call from registering twice.
     */
    public synchronized void registerEvent() {
        Log.i(TAG, "registerEvent: ");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setData(BaseActivity activity, LoginParamsBean loginParamsBean) {
        // A SoftReference lets the activity be reclaimed under memory pressure; isNull checks for
        // that before the one-key flow.
        mReference = new SoftReference<>(activity);
        mLoginParamsBean = loginParamsBean;
        mGeneralDataSource = GeneralDataSource.getInstance();
    }

    public void setOnLoginListener(OnLoginListener onLoginListener) {
        Log.i(TAG, "setOnLoginListener: " + onLoginListener);
        mOnLoginListener = onLoginListener;
    }

    public void showWXLoginDialog(boolean isFinish, DialogInterface.OnDismissListener onDismissListener) {
        if (mReference != null) {
            BaseActivity activity = mReference.get();
            if (mWXLoginDialog == null) {
                mWXLoginDialog = new WXLoginDialog(isFinish, activity);
            }
            // The dialog object is created once and reused, keeping its first isFinish value,
            // while its listeners are replaced on every show.
            mWXLoginDialog.setOnConfirmListener((dialog, data, which) -> {
                // BUTTON_POSITIVE is excluded, so any other value, 0 included, marks a click and
                // suppresses the caller's dismiss listener.
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    isClick = true;
                }
                // 0 starts the one-key login
                if (which == 0) {
                    startOneKeyLogin();
                }
            });
            mWXLoginDialog.setOnDismissListener(dialog -> {
                if (onDismissListener != null && !isClick) {
                    onDismissListener.onDismiss(dialog);
                }
            });
            // Reset before showing so an earlier click does not suppress this showing's dismiss
            // callback.
            isClick = false;
            mWXLoginDialog.show(activity.getSupportFragmentManager());
        }
    }

    /**
     * 阿里一键登录
     */
    public synchronized void startOneKeyLogin() {
        Log.i(TAG, "startOneKeyLogin: ");
        // Stops when the activity reference is gone or has been reclaimed.
        if (isNull()) {
            return;
        }
        // One-key login is tried only after an earlier accelerateVerify succeeded; otherwise phone
        // message login opens directly. init runs again here, replacing the SDK listener and
        // starting another pre-fetch before the token request.
        if (!AliAuthLoginHelper.getInstance().isNotLogin()) {
            BaseActivity activity = mReference.get();
            AliAuthLoginHelper.getInstance().init();
            activity.loadingShow(1);
            AliAuthLoginHelper.getInstance().getLoginToken(activity, new AliAuthLoginHelper.AliListener() {
                @Override
                public void onUserCancel() {
                    onLoginFailed();
                }

                @Override
                public void onTokenFailed(String msg) {
                    // Shows the SDK message plus a prompt string, closes the one-key page and
                    // falls back through otherLogin.
                    Toaster.show(msg + activity.getString(R.string.other_login));
                    AliAuthLoginHelper.getInstance().onDestroy();
                    oneKeyLoginFailed();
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
                public void onFailed() {
                    Toaster.show("一键登录兑换失败");
                    oneKeyLoginFailed();
                }

                @Override
                public void onOtherLogin() {
                    otherLogin();
                }

                @Override
                public void onSuccess() {
                    // The exchanged phone is already stored on the user bean; success goes to
                    // App.sendPhoneSuccess with 2, and no listener here is called.
                    App.getInstance().sendPhoneSuccess(2);
                }
            });
        } else {
            loginMSG();
        }
    }

}
