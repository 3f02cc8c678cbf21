/* Stand-in for the Aliyun one-click login SDK (PhoneNumberAuthHelper): a sign-in service that needs
 * a carrier gateway, which can't be had here. The environment check runs on the phone's own state
 * (a SIM card present or not) and every token request ends the way it does on a phone without the
 * service: the listener gets a TokenRet JSON with a failure code, on the main thread. The auth page
 * settings are kept but the page is never shown. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private static final String TAG = "PhoneNumberAuthHelper";
    private static PhoneNumberAuthHelper sInstance;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> mViewConfigs = new LinkedHashMap<>();
    private final List<AuthRegisterXmlConfig> mXmlConfigs = new ArrayList<>();
    private TokenResultListener mTokenResultListener;
    private String mAuthSDKInfo;
    private AuthUIConfig mAuthUIConfig;
    private ActivityResultListener mActivityResultListener;
    private AuthUIControlClickListener mUIClickListener;

    private PhoneNumberAuthHelper(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper(context);
        }
        sInstance.mTokenResultListener = listener;
        return sInstance;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
        mAuthSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        mTokenResultListener = listener;
    }

    public void accelerateVerify(int timeout, PreLoginResultListener listener) {
        String ret = failure();
        mMainHandler.post(() -> listener.onTokenFailed("", ret));
    }

    public void getLoginToken(Context context, int timeout) {
        reportTokenFailed();
    }

    public void getVerifyToken(int timeout) {
        reportTokenFailed();
    }

    /**
     * Nothing to close: the authorization page is never shown here.
     */
    public void quitLoginPage() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mAuthUIConfig = config;
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        mViewConfigs.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        mViewConfigs.clear();
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        mXmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        mXmlConfigs.clear();
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        mActivityResultListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }

    private void reportTokenFailed() {
        String ret = failure();
        mMainHandler.post(() -> {
            TokenResultListener listener = mTokenResultListener;
            if (listener != null) {
                listener.onTokenFailed(ret);
            }
        });
    }

    /**
     * The environment check: without a SIM card the SDK answers 600007; with one, the token can't be
     * had from a carrier gateway here, which the SDK answers with 600011.
     */
    private String failure() {
        TelephonyManager telephony = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        boolean hasSim = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
        TokenRet ret = hasSim
                ? new TokenRet("", ResultCode.CODE_GET_TOKEN_FAIL, "获取token失败", null)
                : new TokenRet("", ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到sim卡", null);
        if (mReporter.isLoggerEnable()) {
            Log.i(TAG, "token request failed: " + ret.toJsonString());
        }
        return ret.toJsonString();
    }
}
