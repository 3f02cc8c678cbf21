/*
 * Wraps the gateway one-key phone login SDK in one shared instance. init builds the SDK helper
 * with a token listener, sets its credential and starts accelerateVerify, whose success clears
 * isNotLogin. getLoginToken then stores the caller's AliListener, lays out the auth page through
 * BaseUIConfig and requests a token. A returned token is exchanged by LoginTokenAliPresenter,
 * which closes the page and reports through the same listener, while SDK failures are mapped to
 * listener calls by result code. The SDK-calling methods do nothing until init has created the
 * helper.
 */
package com.prisazo.picbook.utils.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.App;
import com.prisazo.picbook.config.BaseUIConfig;
import com.prisazo.picbook.config.Constant;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.iview.IAliTokenView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.LoginTokenAliPresenter;
import com.prisazo.picbook.utils.MbLog;
import com.google.gson.Gson;
import com.lib.base.util.JsonUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * 阿里一键登录
 */
public class AliAuthLoginHelper {

    //第一步，通用秘钥
    public static final String AUTH_SECRET = "YOUR_AUTH_SECRET";

    private static final String TAG = "AliAuthLoginHelper";

    /**
     * Synchronized lazy creation, so every caller shares one instance and with it the last stored
     * AliListener and SDK helper.
     */
    public static synchronized AliAuthLoginHelper getInstance() {
        if (aliAuthLoginHelper == null) {
            aliAuthLoginHelper = new AliAuthLoginHelper();
        }
        return aliAuthLoginHelper;
    }

    private static AliAuthLoginHelper aliAuthLoginHelper;

    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    private TokenResultListener mTokenResultListener;

    private LoginTokenAliPresenter mLoginTokenAliPresenter;

    /**
     * Passed as the timeout argument to both getLoginToken and getVerifyToken.
     */
    private int timeOut = 5000;

    private boolean vendorResult;

    private String mVendor;

    /**
     * Set by getLoginToken and read by both the SDK token listener and the presenter view, so
     * callbacks go to whichever listener was stored last.
     */
    private AliListener mAliListener;


    /**
     * Starts true and becomes false only when an accelerateVerify call reports success; a token
     * result with code 600005 sets it back to true. LoginHelper takes the one-key path only while
     * it is false.
     */
    private boolean isNotLogin = true;

    public void accelerateVerify() {
        MbLog.i("AliAuthLoginHelperaccelerateVerify: ");
        // Does nothing before init has created the SDK helper; 3000 is passed as this call's
        // timeout argument.
        if (mPhoneNumberAuthHelper != null) {
            //初始化SDK阶段调用加速
            mPhoneNumberAuthHelper.accelerateVerify(3000, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(String vendor) {
                    // 加速成功
                    mVendor = vendor;
                    isNotLogin = false;
                    MbLog.i("AliAuthLoginHelperonTokenSuccess:vendor= " + vendor);
                }

                @Override
                public void onTokenFailed(String vendor, String s) {
                    // 加速失败
                    MbLog.i("AliAuthLoginHelperonTokenFailed:vendor= " + vendor + " msg=" + s);
                }
            });
        }
    }

    public void getAliResultWithToken(String token) {
        Log.i(TAG, "getResultWithToken: " + token);
        // The presenter and its view are built on the first call only and reused, so later calls
        // just send the new token.
        if (mLoginTokenAliPresenter == null) {
            mLoginTokenAliPresenter = new LoginTokenAliPresenter(GeneralDataSource.getInstance());
            mLoginTokenAliPresenter.setView(new IAliTokenView() {
                @Override
                public void onFailed(String msg) {
                    // Closing the auth page and detaching the SDK listener happen before the
                    // caller is told, on both outcomes.
                    AliAuthLoginHelper.this.onDestroy();
                    if (mAliListener != null) {
                        mAliListener.onFailed();
                    }

                }

                @Override
                public void onSuccess(String phone) {
                    AliAuthLoginHelper.this.onDestroy();
                    if (mAliListener != null) {
                        // The returned phone is stored on the shared user bean only when a
                        // listener is present.
                        ConfigManager.getInstant().getUserBean().setPhone(phone);
                        mAliListener.onSuccess();
                    }

                }
            });
        }
        mLoginTokenAliPresenter.getData(token);

    }

    public void getLoginToken(Activity activity, AliListener mAliListener) {
        this.mAliListener = mAliListener;
        // The auth page is configured before the token request and gets the same listener.
        setConfig(activity, mAliListener);
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.getLoginToken(App.getInstance(), timeOut);
        }

    }

    /**
     * @return mPhoneNumberAuthHelper
     */
    public PhoneNumberAuthHelper getPhoneNumberAuthHelper() {
        return mPhoneNumberAuthHelper;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void getVerifyToken() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.getVerifyToken(timeOut);
        }

    }

    public void init() {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                MbLog.i("AliAuthLoginHelperonTokenFailed: " + s);
                // Empty input skips parsing and goes to the generic message lookup below. Code
                // 700000 is reported through onUserCancel and 600008 with the SDK's own message;
                // any other code uses the fallback.
                if (!TextUtils.isEmpty(s)) {
                    TokenRet tokenRetSource = new Gson().fromJson(s, TokenRet.class);
                    if (tokenRetSource != null) {
                        String code = tokenRetSource.getCode();
                        if (mAliListener != null) {
                            if ("700000".equals(code)) {
                                mAliListener.onUserCancel();
                                return;
                            } else if ("600008".equals(code)) {
                                mAliListener.onTokenFailed(tokenRetSource.getMsg());
                                return;
                            }
                        }
                    }
                }
                if (mAliListener != null) {
                    // The fallback reads the msg field straight from the raw JSON string.
                    String msg = JsonUtil.getString2(s, "msg");
                    mAliListener.onTokenFailed(msg);
                }
            }

            @Override
            public void onTokenSuccess(String s) {
                MbLog.i("AliAuthLoginHelperonTokenSuccess: " + s);
                try {
                    TokenRet tokenRet;
                    tokenRet = TokenRet.fromJson(s);
                    String code = tokenRet.getCode();
                    MbLog.i("AliAuthLoginHelperonTokenSuccess: " + code);
                    // 600000 carries the token to exchange and 600005 sets isNotLogin back to
                    // true; 600001 and any other code do nothing. A parse or call failure is
                    // caught and only printed.
                    if ("600001".equals(code)) {

                    } else if ("600000".equals(code)) {
                        getAliResultWithToken(tokenRet.getToken());
                        // Detaches the SDK listener once the token is handed on, so later SDK
                        // callbacks are not delivered here.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    } else if ("600005".equals(code)) {
                        isNotLogin = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(App.getInstance(), mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
        mPhoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET);
        accelerateVerify();

    }

    public boolean isNotLogin() {
        return isNotLogin;
    }

    /**
     * Called from both presenter callbacks and from LoginHelper; it is a no-op before init.
     */
    public void onDestroy() {
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper.quitLoginPage();
        }
    }

    public void setConfig(Activity activity, AliListener mAliListener) {
        BaseUIConfig.init(Constant.FULL_LAND, activity, getPhoneNumberAuthHelper()).configAuthPage(mAliListener);
    }

    /**
     * onUserCancel and onTokenFailed come from the SDK token listener, onFailed and onSuccess from
     * the presenter view; the listener is also handed to configAuthPage.
     */
    public interface AliListener {
        void onUserCancel();

        void onTokenFailed(String msg);

        void onClickWX();

        void onClickMsg();

        void onFailed();

        void onOtherLogin();

        void onSuccess();
    }

}
