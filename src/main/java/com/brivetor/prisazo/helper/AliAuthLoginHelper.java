/*
 * Wraps the phone-number gateway auth SDK for one-key login as a single shared instance. init()
 * must run first. It reads the one-key config flag, builds the SDK result listener, creates the
 * SDK helper and starts a pre-login; until then mPhoneNumberAuthHelper is null and the token calls
 * do nothing. getLoginToken stores the caller's AliListener, configures the auth page and asks the
 * SDK for a token. A success code sends that token to getAliResultWithToken, whose presenter
 * exchanges it for a phone number, stores it on the user bean, closes the page and reports to the
 * listener. SDK failures are mapped to onUserCancel or onTokenFailed.
 */
package com.brivetor.prisazo.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.config.BaseUIConfig;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IAliTokenView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.presenter.LoginTokenAliPresenter;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import com.lib.base.util.JsonUtil;

public class AliAuthLoginHelper {
    public static final String TAG = "AliAuthLoginHelper";
    /**
     * Timeout in milliseconds, passed to both getLoginToken and getVerifyToken.
     */
    public int timeOut = 5000;
    public static AliAuthLoginHelper aliAuthLoginHelper;
    public PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    public TokenResultListener mTokenResultListener;
    public String mVendor;
    public LoginTokenAliPresenter mLoginTokenAliPresenter;
    public boolean vendorResult;
    /**
     * Starts true and stays true until init finds one-key login enabled. The SDK success listener
     * sets it back to true on one result code, after which LoginHelper.startOneKeyLogin skips
     * one-key login.
     */
    public boolean isNotLogin = true;
    /**
     * Replaced on each getLoginToken call. It is read at callback time by both the SDK listener
     * and the presenter view, so results go to the most recent caller.
     */
    public AliListener mAliListener;
    public static final String AUTH_SECRET = "YOUR_AUTH_SDK_SECRET";

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized AliAuthLoginHelper getInstance() {
        if (aliAuthLoginHelper == null) {
            aliAuthLoginHelper = new AliAuthLoginHelper();
        }
        return aliAuthLoginHelper;
    }

    /**
     * Pre-login with a 3000 ms timeout. Success only records the vendor and failure is only
     * logged. Before init it does nothing, because the SDK helper is still null.
     */
    public void accelerateVerify() {
        Log.i(TAG, "accelerateVerify: ");
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.accelerateVerify(3000, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(String vendor) {
                    mVendor = vendor;
                    Log.i(TAG, "onTokenSuccess:vendor= " + vendor);
                }

                @Override
                public void onTokenFailed(String vendor, String msg) {
                    Log.i(TAG, "onTokenFailed:vendor= " + vendor + " msg=" + msg);
                }
            });
        }
    }

    /**
     * The presenter and its view are built once and reused for later tokens.
     */
    public void getAliResultWithToken(String token) {
        Log.i(TAG, "getResultWithToken: ");
        if (mLoginTokenAliPresenter == null) {
            mLoginTokenAliPresenter = new LoginTokenAliPresenter(GeneralDataSource.getInstance());
            mLoginTokenAliPresenter.setView(new IAliTokenView() {

                @Override
                public void onSuccess(String phone) {
                    // Both outcomes first detach the SDK listener and close the login page. They
                    // do this before telling the listener, so the page is gone whatever the
                    // listener does next.
                    AliAuthLoginHelper.this.onDestroy();
                    if (mAliListener != null) {
                        // The phone is stored only when a listener is present, because the same
                        // check guards the store.
                        ConfigManager.getInstant().getUserBean().setPhone(phone);
                        mAliListener.onSuccess();
                    }
                }

                @Override
                public void onFailed(String msg) {
                    AliAuthLoginHelper.this.onDestroy();
                    if (mAliListener != null) {
                        mAliListener.onFailed();
                    }
                }
            });
        }
        mLoginTokenAliPresenter.getData(token);
    }


    /**
     * The listener is stored before the request so that SDK callbacks for this token reach it. The
     * auth page is configured first so the SDK shows the configured UI.
     */
    public void getLoginToken(Activity activity, AliListener mAliListener) {
        this.mAliListener = mAliListener;
        setConfig(activity, mAliListener);
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.getLoginToken(App.getInstance(), timeOut);
        }
    }

    public PhoneNumberAuthHelper getPhoneNumberAuthHelper() {
        return mPhoneNumberAuthHelper;
    }

    public void getVerifyToken() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.getVerifyToken(timeOut);
        }
    }

    public void init() {
        // When one-key login is disabled, this returns before creating the SDK helper, so every
        // later call that checks mPhoneNumberAuthHelper does nothing.
        if (!ConfigManager.getInstant().isStartOneKeyLogin()) {
            isNotLogin = true;
            return;
        }
        isNotLogin = false;

        // The listener has to exist before PhoneNumberAuthHelper.getInstance, which takes it as an
        // argument.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                Log.i(TAG, "onTokenSuccess: ");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    String code = tokenRet.getCode();
                    Log.i(TAG, "onTokenSuccess: " + code);
                    if ("600001".equals(code)) {
                        // auth page shown, nothing to do
                    } else if ("600000".equals(code)) {
                        getAliResultWithToken(tokenRet.getToken());
                        // Detaching after handing off the token stops later SDK callbacks from
                        // starting a second exchange.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    } else if ("600005".equals(code)) {
                        isNotLogin = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String ret) {
                Log.i(TAG, "onTokenFailed: " + ret);
                // Routing: a parsed code of 700000 becomes onUserCancel and 600008 becomes
                // onTokenFailed with the parsed message, and each returns at once. Any other code,
                // or an empty ret, falls through. For example, a 600002 result reads the "msg"
                // field from the raw JSON and reports it once through onTokenFailed.
                if (!TextUtils.isEmpty(ret)) {
                    TokenRet tokenRet = new Gson().fromJson(ret, TokenRet.class);
                    if (tokenRet != null) {
                        String code = tokenRet.getCode();
                        if (mAliListener != null) {
                            if ("700000".equals(code)) {
                                mAliListener.onUserCancel();
                                return;
                            }
                            if ("600008".equals(code)) {
                                mAliListener.onTokenFailed(tokenRet.getMsg());
                                return;
                            }
                        }
                    }
                }
                if (mAliListener != null) {
                    String msg = JsonUtil.getString2(ret, "msg");
                    mAliListener.onTokenFailed(msg);
                }
            }
        };

        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(App.getInstance(), mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        // The SDK secret must be set before the pre-login below, which is the first SDK request
        // made.
        mPhoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET);
        accelerateVerify();
    }

    public boolean isNotLogin() {
        return isNotLogin;
    }

    /**
     * Only detaches and closes the page. The SDK helper stays assigned, so a later getLoginToken
     * can reuse it without init.
     */
    public void onDestroy() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper.quitLoginPage();
        }
    }


    public void setConfig(Activity activity, AliListener mAliListener) {
        // Passes the caller's listener into the full-portrait page config, which gives the page's
        // own buttons a way to report back.
        BaseUIConfig.init(BaseUIConfig.FULL_PORT, activity, getPhoneNumberAuthHelper()).configAuthPage(mAliListener);
    }

    /**
     * Callbacks for one outcome of a one-key login attempt. This class invokes onSuccess,
     * onFailed, onUserCancel and onTokenFailed itself. The click and other-login callbacks are
     * only passed on to the auth page config.
     */
    public interface AliListener {
        void onSuccess();

        void onUserCancel();

        void onClickWX();

        void onClickMsg();

        void onOtherLogin();

        void onFailed();

        void onTokenFailed(String msg);

    }
}
