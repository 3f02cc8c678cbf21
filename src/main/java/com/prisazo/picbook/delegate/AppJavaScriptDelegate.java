/*
 * Main JavaScript bridge for the app's web pages; each @JavascriptInterface method can be called
 * from page script. Content-provider requests go to UserInfoContentProvider. Payment, auth, user
 * and play-URL requests go to PayDelegate.getPayInterface(), with a GenOnCallback tagged by
 * purpose reporting back through the EpgLogDelegate. HTTP requests run asynchronously through
 * HttpClientUtil, and onHttpClientResult turns their results into JavaScript calls on the page.
 * The bridge also checks for installed apps and opens them after a confirmation dialog, and
 * back-key interception can be forwarded to another delegate set through setAppWebView.
 */
package com.prisazo.picbook.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.libweb.delegate.EpgLogDelegate;
import com.prisazo.libweb.delegate.JavaScriptDelegate;
import com.prisazo.picbook.R;
import com.prisazo.picbook.pay.PayDelegate;
import com.prisazo.picbook.pay.callback.GenOnCallback;
import com.lib.base.util.HttpClientUtil;
import com.tencent.mmkv.MMKV;

import com.prisazo.libweb.listener.OnClickElementListener;
import com.lib.base.util.JsonUtil;
import log.Logger;

import org.json.JSONObject;

import java.util.HashMap;

public class AppJavaScriptDelegate extends JavaScriptDelegate implements OnClickElementListener {
    private String TAG = "AppJavaScriptDelegate";
    /**
     * Starts true; this bridge only stores the flag for the page to set and read back.
     */
    private boolean isShowProgressBar = true;// 开放APP支配进度条
    /**
     * When set, back-key interception state lives in that delegate instead of this one.
     */
    private JavaScriptDelegate mAppJavaScriptDelegate;
    /**
     * Built in the constructor from the activity; its log delegate is kept in step by
     * setEpgLogDelegate.
     */
    private final UserInfoContentProvider mUserInfoContentProvider;
    private Activity mContext;

    public AppJavaScriptDelegate(Activity activity) {
        super(activity);
        this.mContext = activity;
        mUserInfoContentProvider = new UserInfoContentProvider(mContext);
    }


    @Override
    public void onClickElement(String html) {

    }

    @JavascriptInterface
    public boolean isAndroidAppWeb() {
        // Lets page script detect that it runs inside this app; always true.
        return true;
    }


    @JavascriptInterface
    public String getTypeString(String uri) {
        return mUserInfoContentProvider.getTypeString(uri);
    }

    /**
     * selection 是还原表达式，这里传入JsonObject，内部解析成  select =?
     */
    @JavascriptInterface
    public String getCursorJson(String uri, String selection, String[] arg) {
        // The selection is JSON such as {"uid":"7"}, which becomes the where clause "uid=?" with
        // argument "7". The arg array is not used as query arguments: it names the keys read from
        // the first row's cursor extras.
        return mUserInfoContentProvider.getJsonFormCursor(uri, selection, arg);
    }

    @JavascriptInterface
    public void insert(String json, String uri) {
        // The value types in the resulting map decide which ContentValues put is used; types that
        // are not handled are dropped.
        HashMap map = JsonUtil.toMap(json);
        mUserInfoContentProvider.insert(map, uri);
    }

    @JavascriptInterface
    public String callContentProvider(String uri, String method, String arg, String extras) {
        return mUserInfoContentProvider.call(uri, method, arg, extras);
    }

    @JavascriptInterface
    @Override
    public void reqAuth(String authParams) {
        Logger.d(TAG, "reqAuth: " + authParams);
        // 支付认证
        GenOnCallback authCallBack = new GenOnCallback("Auth", getEpgLogDelegate());
        // The auth result arrives later through the callback tagged "Auth", not as a return value.
        PayDelegate.getPayInterface().auth(authParams, authCallBack);
    }

    @JavascriptInterface
    public String getUser(String vendor) {
        Logger.d(TAG, "getUser: " + vendor);
        GenOnCallback userCallBack = new GenOnCallback("User", getEpgLogDelegate());
        // The id is returned to the page directly; the callback tagged "User" is also handed to
        // the pay interface.
        String userId = PayDelegate.getPayInterface().getUserInfo(vendor, userCallBack);
        return userId;
    }

    @JavascriptInterface
    public String getUserId() {
        return PayDelegate.getPayInterface().getUserId();
    }

    @JavascriptInterface
    @Override
    public void openPay(String payInfo) {
        Logger.d(TAG, "openPay: " + payInfo);
        // 订购
        GenOnCallback payBack = new GenOnCallback("Pay", getEpgLogDelegate());
        PayDelegate.getPayInterface().order(mContext, payInfo, payBack);
    }

    @JavascriptInterface
    public boolean login(boolean reLogin) {
        Log.i(TAG, "login: ");
        boolean login = PayDelegate.getPayInterface().login(reLogin);
        return login;
    }

    @JavascriptInterface
    public void getplayUrl(String medieUrl) {
        Logger.d(TAG, "getplayUrl: " + medieUrl);
        // 获取播放地址
        GenOnCallback playUrlBack = new GenOnCallback("PlayUrl", getEpgLogDelegate());
        PayDelegate.getPayInterface().getPlayUrl(medieUrl, playUrlBack);
    }

    @JavascriptInterface
    public void getHttpClient(String url) {
        Logger.d(TAG, "getHttpClient: " + url);
        // No callback name is given, so the page receives doGet with the response only.
        HttpClientUtil.getAsync(url, (code, response, extra) -> {
            onHttpClientResult(code, "doGet", response, null, extra);
        });
    }

    @JavascriptInterface
    public void getHttpClient(String url, String callbackName) {
        Logger.d(TAG, "getHttpClient: " + url);
        HttpClientUtil.getAsync(url, (code, response, extra) -> {
            onHttpClientResult(code, "doGet", response, callbackName, extra);
        });
    }

    @JavascriptInterface
    public void getHttpClientPost(String url, String jsonParam) {
        Logger.d(TAG, "getHttpClientPost: " + url + " ," + jsonParam);
        // The same JSON is passed both as the body and as the params argument.
        postHttp(url, jsonParam, jsonParam, null);

    }

    @JavascriptInterface
    public void postHttpClient(String url, String jsonParam, String callbackName) {
        Logger.d(TAG, "getHttpClientPost: " + url + " ," + jsonParam);
        postHttp(url, jsonParam, jsonParam, callbackName);
    }


    @JavascriptInterface
    public void postHttp(String url, String jsonParam, String params, String callbackName) {
        Logger.d(TAG, "getHttpClientPost: " + url + " ," + jsonParam);
        HttpClientUtil.postAsync(url, jsonParam, params, (code, response, extra) -> {
            onHttpClientResult(code, "doPost", response, callbackName, extra);
        });
    }

    private void onHttpClientResult(int errId, String funName, String funParams, String functionName, String[] extra) {
        EpgLogDelegate epgLogDelegate = getEpgLogDelegate();
        // The stored value under "result" plus the function name, for example "resultdoGet",
        // replaces the response only when errId is 0 and the stored string is not empty. Otherwise
        // the default makes response equal to the original text, so the reassignment changes
        // nothing.
        String response = MMKV.defaultMMKV().getString("result" + funName, funParams);
        if (errId == 0 && !TextUtils.isEmpty(response)) {
            funParams = response;
        }
        // Nothing reaches the page until a log delegate has been set.
        if (epgLogDelegate != null) {
            // A non-empty extra[0] is called as a page function with extra[1] and the response, so
            // extra needs at least two elements whenever extra[0] is set.
            if (!TextUtils.isEmpty(extra[0])) {
                epgLogDelegate.callJs(String.format("%s('%s',%s)", extra[0], extra[1], JSONObject.quote(funParams)));
            }
            // With callbackName "onList" and response {"a":1}, a POST ends in the page call
            // doPost("{\"a\":1}",'onList'). JSONObject.quote escapes the response so that it stays
            // one string literal.
            if (TextUtils.isEmpty(functionName)) {
                epgLogDelegate.callJs(String.format(funName + "(%s)", JSONObject.quote(funParams)));
            } else {
                epgLogDelegate.callJs(String.format(funName + "(%s,'%s')", JSONObject.quote(funParams), functionName));
            }
        }
    }

    @Override
    @JavascriptInterface
    public void killProgress() {
        // The pay interface is released before the hosting activity is finished.
        PayDelegate.getPayInterface().destroy();
        if (mContext != null) {
            mContext.finish();
        }
    }

    public void setAppWebView(AppJavaScriptDelegate appJavaScriptDelegate) {
        this.mAppJavaScriptDelegate = appJavaScriptDelegate;
    }

    /**
     * ---------设置屏蔽物理返回按钮
     */
    @Override
    @JavascriptInterface
    public void setInterceptBackKey(boolean interceptBackKey) {
        // Forwards to the delegate from setAppWebView when there is one, so that delegate's state
        // is the one that counts.
        if (mAppJavaScriptDelegate != null) {
            mAppJavaScriptDelegate.setInterceptBackKey(interceptBackKey);
        } else {
            super.setInterceptBackKey(interceptBackKey);
        }
    }

    /**
     * ---------返回屏蔽状态
     */
    @JavascriptInterface
    @Override
    public boolean isInterceptBackKey() {
        if (mAppJavaScriptDelegate != null) {
            return mAppJavaScriptDelegate.isInterceptBackKey();
        } else {
            return super.isInterceptBackKey();
        }

    }

    @JavascriptInterface
    public void setShowProgressBar(boolean showProgressBar) {
        isShowProgressBar = showProgressBar;
    }

    @JavascriptInterface
    public boolean isShowProgressBar() {
        return isShowProgressBar;
    }

    @JavascriptInterface
    public String getAppName() {
        return AppUtils.getAppName();
    }

    @JavascriptInterface
    public long getAppVersionCode(String packageName) {
        // Stays 0 when the package is not installed, because getPackageInfo throws and the
        // exception is caught.
        long versionCode = 0;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // From API 28 the long form also includes the major version bits; older
                    // releases only have the int field.
                    versionCode = packageInfo.getLongVersionCode();
                } else {
                    versionCode = packageInfo.versionCode;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void setEpgLogDelegate(EpgLogDelegate epgLogDelegate) {
        super.setEpgLogDelegate(epgLogDelegate);
        // Passes on the base class's stored delegate so the content observer can notify the page;
        // UserInfoContentProvider keeps only the first delegate it receives.
        mUserInfoContentProvider.setEpgLogDelegate(getEpgLogDelegate());
    }


    @JavascriptInterface
    public void openApp(String packageName, String url) {
        // Nothing opens unless the user confirms; cancel only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setMessage("即将打开新的页面")
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goOtherApp(packageName, url);
                    }
                }).show();
    }

    private void goOtherApp(String packageName, String url) {
        Context context = mContext.getApplication();
        PackageManager packageManager = context.getPackageManager();
        // The launch intent is null when the package is not installed or has no launcher activity.
        // An empty package name then opens the url as a view intent, and a non-empty one opens the
        // store page for that package.
        Intent appIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (appIntent == null) {
            if (TextUtils.isEmpty(packageName)) {
                Uri uri = Uri.parse(url);
                appIntent = new Intent(Intent.ACTION_VIEW, uri);
            } else if (!TextUtils.isEmpty(packageName)) {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                appIntent = new Intent(Intent.ACTION_VIEW, uri);
            }
        }
        if (mContext instanceof Activity) {
            mContext.startActivity(appIntent);
        } else {
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(appIntent);
        }
    }

    @JavascriptInterface
    public boolean isSelfApp(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // True only when the name matches this app's own package exactly.
        return TextUtils.equals(packageName, mContext.getPackageName());
    }

    @JavascriptInterface
    public boolean isExitApp(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Context context = mContext.getApplication();
        final PackageManager packageManager = context.getPackageManager();
        Intent appIntent = packageManager.getLaunchIntentForPackage(packageName);
        // The app counts as installed only if it has a launch intent and at least one activity
        // resolves it.
        return appIntent != null && !packageManager.queryIntentActivities(appIntent, PackageManager.MATCH_ALL).isEmpty();
    }

    @JavascriptInterface
    public String getValue(String key) {
        // Returns an empty string when the key was never stored.
        return MMKV.defaultMMKV().getString(key, "");
    }

}
