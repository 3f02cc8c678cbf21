/*
 * Exposes app functions to web page JavaScript through @JavascriptInterface methods. User data
 * queries and inserts go to a UserInfoContentProvider; login, order, auth and play-URL requests go
 * to the object from PayDelegate.getPayInterface(); HTTP GET and POST run asynchronously through
 * HttpClientUtil. Async HTTP results return to the page through onHttpClientResult, which builds
 * JavaScript call strings and runs them with the EpgLogDelegate. That same delegate is handed to
 * each GenOnCallback and to the content provider. Back key interception is forwarded to another
 * delegate once setAppWebView has supplied one.
 */
package com.brivetor.prisazo.delegate;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.brivetor.prisazo.pay.PayDelegate;
import com.brivetor.prisazo.pay.callback.GenOnCallback;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.libweb.delegate.JavaScriptDelegate;
import com.prisazo.libweb.delegate.EpgLogDelegate;
import com.prisazo.libweb.listener.OnClickElementListener;
import log.Logger;
import com.lib.base.util.JsonUtil;
import com.lib.base.util.HttpClientUtil;

import org.json.JSONObject;

import java.util.HashMap;

public class AppJavaScriptDelegate extends JavaScriptDelegate implements OnClickElementListener {

    public String TAG = AppJavaScriptDelegate.class.getSimpleName();
    /**
     * Built from the activity in the constructor; it receives the EpgLogDelegate whenever
     * setEpgLogDelegate is called.
     */
    public final UserInfoContentProvider mUserInfoContentProvider;
    public boolean isShowProgressBar = true;
    /**
     * When set, the back key getter and setter below forward to it instead of using this object's
     * own state.
     */
    public JavaScriptDelegate mAppJavaScriptDelegate;

    public Activity mContext;

    public AppJavaScriptDelegate(Activity activity) {
        super(activity);
        this.mContext = activity;
        mUserInfoContentProvider = new UserInfoContentProvider(mContext);
    }

    public void setAppWebView(AppJavaScriptDelegate appJavaScriptDelegate) {
        this.mAppJavaScriptDelegate = appJavaScriptDelegate;
    }

    @android.webkit.JavascriptInterface
    public boolean isAndroidAppWeb() {
        return true;
    }

    @android.webkit.JavascriptInterface
    public String getCursorJson(String providerType, String projection, String[] selection) {
        return mUserInfoContentProvider.getJsonFormCursor(providerType, projection, selection);
    }

    @JavascriptInterface
    public String getTypeString(String providerType) {
        return mUserInfoContentProvider.getTypeString(providerType);
    }

    @JavascriptInterface
    public String getUserInfo(String userInfoTag, String primaryId) {
        return mUserInfoContentProvider.getUserInfo(userInfoTag, primaryId);
    }

    @JavascriptInterface
    public void insert(String data, String primaryId) {
        // The page sends the row as a JSON string; it is turned into a map before the provider
        // inserts it.
        HashMap map = JsonUtil.toMap(data);
        mUserInfoContentProvider.insert(map, primaryId);
    }


    @android.webkit.JavascriptInterface
    public String callContentProvider(String userInfoProvider, String userInfoMethod, String primaryIdTag, String primaryId) {
        return mUserInfoContentProvider.call(userInfoProvider, userInfoMethod, primaryIdTag, primaryId);
    }

    @Override
    @android.webkit.JavascriptInterface
    public void setInterceptBackKey(boolean interceptBackKey) {
        // Reading and writing go to the same target, so the flag the page sets is the one it reads
        // back.
        if (mAppJavaScriptDelegate != null) {
            mAppJavaScriptDelegate.setInterceptBackKey(interceptBackKey);
        } else {
            super.setInterceptBackKey(interceptBackKey);
        }
    }

    @Override
    @JavascriptInterface
    public boolean isInterceptBackKey() {
        if (mAppJavaScriptDelegate != null) {
            return mAppJavaScriptDelegate.isInterceptBackKey();
        }
        return super.isInterceptBackKey();
    }

    @Override
    @android.webkit.JavascriptInterface
    public void killProgress() {
        // The pay interface is destroyed before the activity is finished.
        PayDelegate.getPayInterface().destroy();
        if (mContext != null) {
            mContext.finish();
        }
    }

    @android.webkit.JavascriptInterface
    public boolean login(boolean canRefresh) {
        //重新登录并回传用户信息
        Log.i(TAG, "login: ");
        return PayDelegate.getPayInterface().login(canRefresh);
    }


    @JavascriptInterface
    public String getUserId() {
        return PayDelegate.getPayInterface().getUserId();
    }

    @Override
    @JavascriptInterface
    public void openPay(String msg) {
        Logger.d(TAG, "openPay: " + msg);
        //发起订购
        GenOnCallback genOnCallback = new GenOnCallback("Pay", getEpgLogDelegate());
        PayDelegate.getPayInterface().order(mContext, msg, genOnCallback);
    }

    @JavascriptInterface
    public String getUser(String needToken) {
        Logger.d(TAG, "getUser: " + needToken);
        //获取当前登录用户的鉴权信息
        GenOnCallback genOnCallback = new GenOnCallback("User", getEpgLogDelegate());
        return PayDelegate.getPayInterface().getUserInfo(needToken, genOnCallback);
    }

    @Override
    @JavascriptInterface
    public void reqAuth(String programCode) {
        Logger.d(TAG, "reqAuth: " + programCode);
        GenOnCallback genOnCallback = new GenOnCallback("Auth", getEpgLogDelegate());
        PayDelegate.getPayInterface().auth(programCode, genOnCallback);
    }

    @JavascriptInterface
    public void getplayUrl(String programCode) {
        Logger.d(TAG, "getplayUrl: " + programCode);
        GenOnCallback genOnCallback = new GenOnCallback("PlayUrl", getEpgLogDelegate());
        PayDelegate.getPayInterface().getPlayUrl(programCode, genOnCallback);
    }

    @JavascriptInterface
    public String getAppName() {
        return AppUtils.getAppName();
    }

    @JavascriptInterface
    public long getAppVersionCode(String packagerName) {
        // Stays 0 when the package is not installed or the lookup throws.
        long version = 0;
        try {
            PackageManager packageManager = mContext.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(packagerName, 0);
            if (packInfo != null) {
                // From API 28 getLongVersionCode also carries versionCodeMajor in the high 32
                // bits; older devices only have the int versionCode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    version = packInfo.getLongVersionCode();
                } else {
                    version = packInfo.versionCode;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public void onClickElement(String id) {
    }

    @JavascriptInterface
    public String getValue(String key) {
        // An absent key returns the empty string, never null.
        return MMKV.defaultMMKV().getString(key, "");
    }


    @Override
    public void setEpgLogDelegate(EpgLogDelegate epgLogDelegate) {
        super.setEpgLogDelegate(epgLogDelegate);
        // Reads back through getEpgLogDelegate after the superclass stores it, so the provider and
        // this object share one delegate.
        mUserInfoContentProvider.setEpgLogDelegate(getEpgLogDelegate());
    }

    /**
     * get 方式调用
     */
    @JavascriptInterface
    public void getHttpClient(String url) {
        Logger.d(TAG, "getHttpClient: " + url);
        // No callback name is passed, so the page only receives doGet(result).
        HttpClientUtil.getAsync(url, (status, result, extra) ->
                onHttpClientResult(status, "doGet", result, null, extra));
    }

    @JavascriptInterface
    public void getHttpClient(String url, String callbackName) {
        Logger.d(TAG, "getHttpClient: " + url);
        HttpClientUtil.getAsync(url, (status, result, extra) ->
                onHttpClientResult(status, "doGet", result, callbackName, extra));
    }

    /**
     * post 方式调用
     * 需要传入两个 String类型的参数值：
     * 1. httpUrl ：请求的URL地址
     * 2. jsonObj ：请求的Json格式参数，digest
     */
    @JavascriptInterface
    public void getHttpClientPost(String url, String jsonObj) {
        Logger.d(TAG, "getHttpClientPost: " + url + " ," + jsonObj);
        // The JSON text is sent both as the body and as the digest argument.
        postHttp(url, jsonObj, jsonObj, null);
    }

    @JavascriptInterface
    public void postHttp(String url, String jsonString, String digest, String callbackName) {
        Logger.d(TAG, "getHttpClientPost: " + url + " ," + jsonString);
        HttpClientUtil.postAsync(url, jsonString, digest, (status, result, extra) ->
                onHttpClientResult(status, "doPost", result, callbackName, extra));
    }


    @JavascriptInterface
    public void postHttpClient(String url, String jsonString, String callback) {
        Logger.d(TAG, "getHttpClientPost: " + url + " ," + jsonString);
        postHttp(url, jsonString, jsonString, callback);
    }

    private void onHttpClientResult(int status, String methodName, String faceResult, String callbackName, String[] extra) {
        EpgLogDelegate epgLogDelegate = getEpgLogDelegate();
        // One stored key per method: "resultdoGet" or "resultdoPost".
        String key = "result" + methodName;
        MMKV mmkv = MMKV.defaultMMKV();
        // Falls back to the live response when nothing is stored under the key.
        String result = mmkv.getString(key, faceResult);
        // a stored result replaces the response only on success
        if (status == 0 && (!TextUtils.isEmpty(result))) {
            faceResult = result;
        }
        if (epgLogDelegate != null) {
            // extra must be non-null with at least one element, and two when the first is
            // non-empty: extra[0] names a JS function called as fn('extra[1]', result).
            if (!TextUtils.isEmpty(extra[0])) {
                epgLogDelegate.callJs(String.format("%s('%s',%s)", extra[0], extra[1], JSONObject.quote(faceResult)));
            }
            if (TextUtils.isEmpty(callbackName)) {
                // Example: with result {"a":1} and no callback name the page runs
                // doGet("{\"a\":1}"), since JSONObject.quote adds the quotes and escapes; with
                // callback "cb" it runs doPost("...",'cb').
                epgLogDelegate.callJs(String.format(methodName + "(%s)", JSONObject.quote(faceResult)));
            } else {
                epgLogDelegate.callJs(String.format(methodName + "(%s,'%s')", JSONObject.quote(faceResult), callbackName));
            }
        }
    }

    /**
     * 显示进度条
     */
    @JavascriptInterface
    public void setShowProgressBar(boolean show) {
        // Only stored here; the page reads it back through isShowProgressBar.
        isShowProgressBar = show;
    }

    @JavascriptInterface
    public boolean isShowProgressBar() {
        return isShowProgressBar;
    }


}
