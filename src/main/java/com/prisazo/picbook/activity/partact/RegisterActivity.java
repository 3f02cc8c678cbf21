/*
 * Runs the login screen, which offers one-tap carrier login, WeChat login and a phone-number form
 * as the fallback. A privacy checkbox sets canAgree, and the WeChat and one-tap buttons check it
 * before doing anything. initRegister also starts AliAuthLoginHelper's token request. Its
 * callbacks either finish the screen after loading user data or show a PhoneRegisterFragment in
 * the switch_way container. A successful login reported on the EventBus also loads user data and
 * closes the screen, so the activity is registered in onCreate and unregistered in onDestroy.
 */
package com.prisazo.picbook.activity.partact;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.user.MemberInfoResponse;
import com.prisazo.picbook.databinding.ActivityRegisterBinding;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.fragment.partact.PhoneRegisterFragment;
import com.prisazo.picbook.iview.IPhoneAuthCodeView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.RequestUtil;
import com.prisazo.picbook.presenter.UserLoginPhone2Presenter;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.helper.AliAuthLoginHelper;
import com.hjq.toast.Toaster;
import com.talvemex.child.story.wxapi.WxApiLauncher;

import java.lang.ref.SoftReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity {
    private PhoneRegisterFragment phoneRegisterFragment;
    private ActivityRegisterBinding loginBinding;
    private GeneralDataSource mGeneralDataSource;
    /**
     * Starts false, so the WeChat and one-tap buttons only show a toast until the user selects the
     * privacy checkbox.
     */
    private boolean canAgree;
    /**
     * Read only in sendLoginSuccess, where its activity opens the order price screen and is
     * finished when isTaskList is true.
     */
    public SoftReference<BaseActivity> mReference;
    private Boolean canOneKey = true;
    /**
     * Built lazily on the first loginGo tap and reused on later taps, so the view callbacks are
     * attached only once.
     */
    private UserLoginPhone2Presenter mUserLoginPhone2Presenter;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(loginBinding.getRoot());
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        initRegister();
        // Registered after initRegister so that onEventLogin can receive LoginPayStatues on the
        // main thread; onDestroy removes this registration.
        EventBus.getDefault().register(this);
    }

    private void initRegister () {
        // Both the text and the checkbox flip the same state. canAgree is true while the checkbox
        // is selected, which is also when the light icon is shown.
        loginBinding.privaStart.setOnClickListener(v -> {
            loginBinding.registerPrivacyOk.setSelected(!loginBinding.registerPrivacyOk.isSelected());
            loginBinding.registerPrivacyOk.setImageResource(loginBinding.registerPrivacyOk.isSelected() ? R.drawable.register_privacy_light : R.drawable.register_privacy_gray);
            canAgree = loginBinding.registerPrivacyOk.isSelected();
        });
        loginBinding.registerPrivacyOk.setOnClickListener(v -> {
            loginBinding.registerPrivacyOk.setSelected(!loginBinding.registerPrivacyOk.isSelected());
            loginBinding.registerPrivacyOk.setImageResource(loginBinding.registerPrivacyOk.isSelected() ? R.drawable.register_privacy_light : R.drawable.register_privacy_gray);
            canAgree = loginBinding.registerPrivacyOk.isSelected();
        });
        // This instance is not added to the layout; otherWayLogin builds and adds a fresh fragment
        // with the given title whenever the form is shown.
        phoneRegisterFragment = PhoneRegisterFragment.newInstance("登录");
        loginBinding.registerBack.setOnClickListener(v -> finish());
        loginBinding.registerWechat.setOnClickListener(v -> {
            if (!canAgree) {
                Toaster.show(getResources().getString(R.string.please_agree_privacy));
                return;
            }
            WxApiLauncher.getInstance().login(1, null);
        });
        loginBinding.registerPhone.setOnClickListener(v -> {
            otherWayLogin("登录");
        });
        loginBinding.loginGo.setOnClickListener(v -> {
            if (!canAgree) {
                Toaster.show(getResources().getString(R.string.please_agree_privacy));
                return;
            }
            // Must be set before userLoginPhone2, because the presenter is built with this data
            // source on the first call.
            mGeneralDataSource = GeneralDataSource.getInstance();
            userLoginPhone2();
        });
        // An empty phone leaves the text unchanged; otherwise the characters at indexes 3 to 6 are
        // masked, so "13812345678" becomes "138****5678".
        if (!"".equals(ConfigManager.getInstant().getUserBean().getPhone()))
            loginBinding.registerTextShow.setText(new StringBuilder().append(ConfigManager
                    .getInstant().getUserBean().getPhone()).replace(3, 7, "****").toString());
        loginBinding.priva1.setOnClickListener(v -> {
            openActivityUtil.openPrivacyActivity(1);
        });
        loginBinding.priva2.setOnClickListener(v -> {
            openActivityUtil.openPrivacyActivity(2);
        });
        loginBinding.priva3.setOnClickListener(v -> {
            openActivityUtil.openPrivacyActivity(3);
        });
        // The loading overlay is hidden after the helper's timeout, so it does not stay on screen
        // if no auth callback arrives.
        loadingShow(100);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run () {
                loadingHide();
            }
        }, AliAuthLoginHelper.getInstance().getTimeOut());
        // init is called before getLoginToken so the helper is set up before the token request
        // starts.
        AliAuthLoginHelper.getInstance().init();
        AliAuthLoginHelper.getInstance().getLoginToken(this, new AliAuthLoginHelper.AliListener() {
            @Override
            public void onSuccess () {
                MbLog.e("onSuccess");
                // The user data is requested before phoneBack finishes the activity.
                initLoginData();
                phoneBack();
            }

            @Override
            public void onClickMsg () {
                MbLog.e("onClickMsg");
                // isActivityResume is set before the fallback fragment is added.
                isActivityResume = true;
                otherWayLogin("登录");
            }

            @Override
            public void onClickWX () {
                MbLog.e("onClickWX");
                WxApiLauncher.getInstance().login(1, null);
            }

            @Override
            public void onOtherLogin () {
                MbLog.e("onOtherLogin");
                canOneKey = false;
                otherWayLogin("其他登录");
            }

            @Override
            public void onTokenFailed (String failMsg) {
                MbLog.e("onTokenFailed" + failMsg);
                // The helper is torn down on token failure, then the phone form is shown in its
                // place.
                AliAuthLoginHelper.getInstance().onDestroy();
                canOneKey = false;
                otherWayLogin("登录");

            }

            @Override
            public void onUserCancel () {
                MbLog.e("onUserCancel");
                canOneKey = false;
                // A cancel closes the screen instead of falling back to the phone form.
                phoneBack();
            }

            @Override
            public void onFailed () {
                MbLog.e("onFailed");
                canOneKey = false;
                otherWayLogin("其他登录");
            }
        });
    }

    /**
     * Makes the container visible and adds a new fragment under the tag "PhoneRegisterFragment".
     * Each call adds another instance, so the title passed ("登录" or "其他登录") comes from whichever
     * callback or button triggered it.
     */
    private void otherWayLogin (String title) {
        loginBinding.switchWay.setVisibility(View.VISIBLE);
        if (phoneRegisterFragment != null) {
            phoneRegisterFragment = null;
        }
        addFragment(R.id.switch_way, phoneRegisterFragment = PhoneRegisterFragment.newInstance(title), "PhoneRegisterFragment");
    }

    /**
     * Asks for user info and auth with 20, then records that the login privacy terms were
     * accepted; onSuccess and onEventLogin both go through here.
     */
    private void initLoginData () {
        RequestUtil request = ConfigManager.getInstant().getRequest();
        request.postGetUserInfo();
        request.postAuth(20);
        ConfigManager.getInstant().getAppBean().setLoginPrivacyState(true);
    }

    /**
     * Shows loading, then asks the presenter for data. Both view callbacks hide the loading, so
     * every outcome clears it. A response with isSuccess false and a failure message both end in a
     * toast.
     */
    private void userLoginPhone2 () {
        MbLog.i("userLoginPhone2: ");
        if (mUserLoginPhone2Presenter == null) {
            mUserLoginPhone2Presenter = new UserLoginPhone2Presenter(mGeneralDataSource);
            mUserLoginPhone2Presenter.setView(new IPhoneAuthCodeView() {
                @Override
                public void onSuccess (MemberInfoResponse memberInfoResponse) {
                    MbLog.i("onSuccess:userLoginPhone2 ");
                    loadingHide();
                    if (memberInfoResponse.isSuccess()) {
                        // false is passed here, which is the isTaskList value in this class's
                        // sendLoginSuccess.
                        App.getInstance().sendLoginSuccess(false);
                    } else {
                        Toaster.show("登录出错异常response：" + memberInfoResponse);
                    }

                }

                @Override
                public void onFailed (String msg) {
                    loadingHide();
                    Toaster.show("登录出错异常：" + msg);
                }
            });
        }
        loadingShow();
        mUserLoginPhone2Presenter.getData();
    }

    /**
     * Drops the fragment reference before finishing, which ends the screen whether or not the
     * fallback form was open.
     */
    public void phoneBack () {
        phoneRegisterFragment = null;
        finish();
    }

    /**
     * Does the same requests as initLoginData. When isTaskList is true and mReference is set, it
     * also sends the referenced activity to the order price screen and finishes it.
     */
    public void sendLoginSuccess (boolean isTaskList) {
        MbLog.i("sendLoginSuccess: " + isTaskList);
        RequestUtil request = ConfigManager.getInstant().getRequest();
        request.postGetUserInfo();
        request.postAuth(20);
        if (isTaskList && mReference != null) {
            BaseActivity eventActivity = mReference.get();
            eventActivity.openActivityUtil.openOrderPrice("");
            eventActivity.finish();
        }
        ConfigManager.getInstant().getAppBean().setLoginPrivacyState(true);
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the fallback form is visible, back closes the whole screen through phoneBack
            // and returns false, so the key is not reported as consumed. Otherwise finish() runs
            // and true is returned.
            if (loginBinding.switchWay.getVisibility() == View.VISIBLE) {
                phoneBack();
                return false;
            }
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public static String goPhone = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin (LoginPayStatues appStatues) {
        // Events that are not logins are ignored; a login loads user data and closes this screen.
        if (!appStatues.isLogin()) return;
        initLoginData();
        finish();
    }

    @Override
    public void onResume () {
        super.onResume();
        isActivityResume = true;
    }

    @Override
    public void onDestroy () {
        // Unregistered before super.onDestroy, so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (phoneRegisterFragment != null) phoneRegisterFragment = null;
    }
}
