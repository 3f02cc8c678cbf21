/*
 * Hosts a web page inside an activity and bridges it to native video, audio, logging and payment
 * code. onCreate inflates the layout and stacks a full-screen VideoView under a transparent web
 * view. init then wires a WebViewDelegate, registers a JavaScript object named AndroidWebView and
 * loads the URL from getUrl. The web view reports back through the WebClientCallback methods,
 * which drive the progress bar, the first-load cover text view, the error view and the header
 * title. Lifecycle, back-key and activity-result events are forwarded to the delegate and
 * PayDelegate, while subclasses supply the default host, extra query parameters and the audio
 * bridge.
 */
package com.prisazo.picbook.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisazo.libweb.delegate.AudioJavascript;
import com.prisazo.libweb.delegate.EpgLogDelegate;
import com.prisazo.libweb.delegate.VideoJavaScriptDelegate;
import com.prisazo.libweb.delegate.WebViewDelegate;
import com.prisazo.libweb.view.DRWebView;
import com.prisazo.libweb.view.IWebView;
import com.prisazo.libweb.view.VideoJavascript;
import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.X5WebView;
import com.prisazo.picbook.databinding.ActWebBinding;
import com.prisazo.picbook.delegate.AppJavaScriptDelegate;
import com.prisazo.picbook.delegate.AppVideoJavaScriptDelegate;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.pay.PayDelegate;

import log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Set;

public abstract class BaseWebActivity extends BaseActivity implements IWebView.WebClientCallback {

    public static final int MSG_TOAST = 1;

    private final static String TAG = "BaseWebActivity";
    /**
     * Created in init, after the views exist; most callers null-check it before forwarding to it.
     */
    public WebViewDelegate mWebViewDelegate;
    public IWebView mIWebView;
    public RelativeLayout mRootView;
    public AppJavaScriptDelegate mAppJavaScriptDelegate;
    public EpgLogDelegate mEpgLogDelegate;
    private boolean isDownBackCode;
    /**
     * Last URL handed to the delegate by goLinuxView.
     */
    private String mUrl;
    private VideoView mVideoView;
    private ProgressBar mProgressBar;
    private TextView mTextView;
    /**
     * Set when the refresh button reloads, and cleared by the next page stop that is not an error.
     */
    private boolean isRefreshLoad;
    /**
     * Becomes true at the first page stop without an error. Until then the cover text view is
     * shown and the progress bar stays hidden.
     */
    private boolean isRemoveBg;
    private View mErrorView;
    private String mUserId, mAccessId, mStbName, mContentId, mType;
    private ActWebBinding mBinding;

    public String checkExtras(String url, String params) {
        StringBuilder builder = new StringBuilder();
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        builder.append(url);
        if (!url.contains("?")) {
            builder.append("?");
        }
        builder.append("&").append("Android").append("=").append("true");

        // The key fields hold their key text only while this method runs and are cleared right
        // after each check.
        mUserId = "UserID=";
        if (TextUtils.isEmpty(params) || !params.contains(mUserId)) {
            // Apart from stbName, this is the only default key given a value, taken from the
            // stored user bean; the others are sent empty.
            String userId = getConfigUserId();
            builder.append("&").append(mUserId).append(userId);
        }
        mUserId = null;

        mAccessId = "AccessId=";
        if (TextUtils.isEmpty(params) || !params.contains(mAccessId)) {
            builder.append("&").append(mAccessId).append("");
        }
        mAccessId = null;

        mStbName = "stbName=";
        if (TextUtils.isEmpty(params) || !params.contains(mStbName)) {
            builder.append("&").append(mStbName).append(Build.MODEL);
        }
        mStbName = null;

        mContentId = "contentId=";
        if (TextUtils.isEmpty(params) || !params.contains(mContentId)) {
            builder.append("&").append(mContentId).append("");
        }
        mContentId = null;

        mType = "type=";
        if (TextUtils.isEmpty(params) || !params.contains(mType)) {
            builder.append("&").append(mType).append("");
        }
        mType = null;

        getOtherParams(builder);
        builder.append("&").append(params);

        return builder.toString();
    }

    /**
     * Logs every key to logcat, and each key press to the EPG log, before normal dispatch; it
     * never consumes the event itself.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.i(TAG, "dispatchKeyEvent: " + event.getKeyCode());
        onKeyDown(event);
        return super.dispatchKeyEvent(event);
    }

    private boolean disPatchXwalkKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                isDownBackCode = mWebViewDelegate.handleBackKey();
                if (isDownBackCode) {
                    return true;
                }
            } else {
                if (isDownBackCode) {
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public abstract String getHost();

    public abstract void getOtherParams(StringBuilder builder);

    public abstract AudioJavascript getAudioJavaScriptDelegate(EpgLogDelegate epgLogDelegate);

    /**
     * Turns the intent's extras and the query parameters of its data URI into "key=value&" pairs,
     * UTF-8 URL-encoding String values, so {title: "a b"} gives "title=a+b&". The ignored key is
     * removed from the intent itself, so later reads no longer see it, and it is also skipped
     * among the URI parameters. The result ends with "&" unless it is empty.
     */
    public String getExtras(String ignore) {
        Intent intent = getIntent();
        if (!TextUtils.isEmpty(ignore)) {
            intent.removeExtra(ignore);
        }
        Bundle extras = intent.getExtras();
        StringBuilder param = new StringBuilder();
        if (extras != null) {
            Set<String> keySet = extras.keySet();
            for (String key : keySet) {
                Object value = extras.get(key);
                if (!TextUtils.isEmpty(key) && key.equals(ignore)) {
                    continue;
                }
                // Non-String extras such as numbers are appended through their string form without
                // encoding.
                if (value instanceof String) {
                    try {
                        value = URLEncoder.encode(((String) value), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                param.append(key).append("=").append(value).append("&");
            }
        }
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            Set<String> keySet = uri.getQueryParameterNames();
            for (String key : keySet) {
                String value = uri.getQueryParameter(key);
                if (!TextUtils.isEmpty(key) && key.equals(ignore)) {
                    continue;
                }
                try {
                    value = URLEncoder.encode(value, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                param.append(key).append("=").append(value).append("&");
            }
        }
        return param.toString();
    }

    /**
     * Subclasses return a fixed header title here; null lets the page title show.
     */
    public String getWebTitle() {
        return null;
    }

    public RelativeLayout getRootView() {
        return mRootView;
    }

    /**
     * A non-empty KEY_HOST string extra overrides the subclass host, so an intent can point this
     * screen at a different page.
     */
    public String getUrl() {
        Bundle bundle = getIntent().getExtras();
        String url = getHost();
        if (bundle != null) {
            String host = bundle.getString("KEY_HOST");
            if (!TextUtils.isEmpty(host)) {
                url = host;
            }
        }
        return url;
    }

    public String getConfigUserId() {
        return ConfigManager.getInstant().getUserBean().getUserId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results also go to the payment interface after the default handling.
        PayDelegate.getPayInterface().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * handleBackKey decides first, and the activity finishes only when it returns false. While the
     * delegate is null the press does nothing.
     */
    @Override
    public void onBackPressed() {
        Logger.d(TAG, "onBackPressed: ");
        if (mWebViewDelegate != null) {
            if (!mWebViewDelegate.handleBackKey()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Order matters. initView creates mIWebView and mVideoView, which init then hands to the
     * delegate and the video bridge. PayDelegate is attached before init starts loading the page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "onCreate: ");

        mBinding = ActWebBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setMContentView(view);
        initNavigationAndBar();
        initView();
        PayDelegate.getPayInterface().onCreate(this);
        init();

    }

    @Override
    public void onDestroy() {
        if (mWebViewDelegate != null) {
            mWebViewDelegate.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Only the delegate's title is set to "error"; the error view itself is added by onPageStop
     * once the delegate reports isError.
     */
    @Override
    public void onError(String message) {
        Logger.d(TAG, "onError: " + message);
        if (mWebViewDelegate != null) {
            mWebViewDelegate.updateTitle("error");
        }
    }

    /**
     * The progress bar is shown only when the page bridge asks for it and the first load has
     * already finished; during the first load the cover text view stands in for it.
     */
    @Override
    public void onPageStart(String url) {
        Logger.d(TAG, "onPageStart: " + url);
        if (mAppJavaScriptDelegate != null && mAppJavaScriptDelegate.isShowProgressBar()) {
            if (isRemoveBg) {
                mIWebView.requestDRFocus();
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs when a load ends. A failed load adds the error view. Otherwise the progress bar is
     * hidden and, on the first success only, the cover text view is made transparent and removed
     * 100 ms later.
     */
    @Override
    public void onPageStop(String url) {
        if (mWebViewDelegate != null && mWebViewDelegate.isError()) {
            loadErrorView();
        } else {
            if (isRefreshLoad) {
                isRefreshLoad = false;
            }

            if (mAppJavaScriptDelegate != null && mAppJavaScriptDelegate.isShowProgressBar()) {
                if (isRemoveBg) {
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
            }

            if (mTextView != null && !isRemoveBg) {
                // Set before posting so that later page stops do not schedule a second removal.
                isRemoveBg = true;
                mTextView.postDelayed(() -> {
                    mTextView.setBackgroundResource(android.R.color.transparent);
                    mTextView.setVisibility(View.INVISIBLE);
                    mRootView.removeView(mTextView);
                }, 100);
            }
        }
    }

    @Override
    public void onPause() {
        if (mWebViewDelegate != null) {
            mWebViewDelegate.onPause();
        }
        super.onPause();
    }

    @Override
    public void onReceivedTitle(String title) {
        Logger.d(TAG, "onReceivedTitle: " + title);

        // An empty title, or one naming a .jpg or .png file, is replaced by a fixed fallback
        // title.
        if (TextUtils.isEmpty(title)
            || !TextUtils.isEmpty(title) && (title.contains(".jpg") || title.contains(".png"))) {
            title = "福利活动";
        }
        // A non-null getWebTitle wins for the header, but the delegate always receives the page
        // title.
        mBinding.headerView.setText(getWebTitle() == null ? title : getWebTitle());
        if (mWebViewDelegate != null) {
            mWebViewDelegate.updateTitle(title);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mWebViewDelegate != null) {
            mWebViewDelegate.onRestart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebViewDelegate != null) {
            mWebViewDelegate.onResume();
        }
        PayDelegate.getPayInterface().onResume();
    }

    /**
     * Returning false lets the web view load the URL itself; subclasses override this to
     * intercept.
     */
    public boolean onShouldOverrideUrlLoading(String url) {
        Logger.d(TAG, "onShouldOverrideUrlLoading: " + url);
        return false;
    }

    @Override
    public void onStop() {
        if (mWebViewDelegate != null) {
            mWebViewDelegate.onStop();
        }
        super.onStop();
    }

    /**
     * Only String payloads are forwarded; for any other object this returns false.
     */
    @Override
    public boolean onUrlLoading(Object object) {
        if (object instanceof String) {
            String url = (String) object;
            return onShouldOverrideUrlLoading(url);
        }
        return false;
    }

    @Override
    public void onUserLeaveHint() {
        if (mWebViewDelegate != null) {
            mWebViewDelegate.onUserLeaveHint();
        }
        super.onUserLeaveHint();
    }

    /**
     * Requires initView to have run. Two AppJavaScriptDelegate objects exist: the field one is
     * given to WebViewDelegate, and a second one, linked to it and to the EPG logger, is
     * registered as AndroidWebView. Logger is pointed at the EPG log before the bridges are built,
     * and goLinuxView comes last, after the client callback and settings are in place.
     */
    private void init() {
        Logger.d(TAG, "init: ");
        initClick();
        mAppJavaScriptDelegate = new AppJavaScriptDelegate(this);
        mWebViewDelegate = new WebViewDelegate(mIWebView, mAppJavaScriptDelegate);
        mEpgLogDelegate = mWebViewDelegate.getEpgLogDelegate();
        Logger.setLogDelegate(mEpgLogDelegate);
        AppJavaScriptDelegate appJavaScriptDelegate = new AppJavaScriptDelegate(this);
        appJavaScriptDelegate.setEpgLogDelegate(mEpgLogDelegate);
        appJavaScriptDelegate.setAppWebView(mAppJavaScriptDelegate);
        mIWebView.addJavascriptInterface(appJavaScriptDelegate, "AndroidWebView");
        VideoJavascript videoJavascript = getVideoJavascript(mEpgLogDelegate);
        mWebViewDelegate.setVideoJavascript(videoJavascript);
        // The audio bridge is optional; if a subclass returns null, the delegate has none.
        AudioJavascript audioJavascript = getAudioJavaScriptDelegate(mEpgLogDelegate);
        if (audioJavascript != null) {
            mWebViewDelegate.setAudioJavascript(audioJavascript);
        }
        initWebViewClient();
        setWebViewSetting();
        goLinuxView();
    }

    private void initClick() {
        mBinding.headerView.setLeftClickListener(view -> onBackPressed());
    }

    /**
     * Key releases are not logged. mEpgLogDelegate is set by init during onCreate.
     */
    private void onKeyDown(KeyEvent event) {
        if (event != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                mEpgLogDelegate.log(String.format("onKeyDown(%d)", event.getKeyCode()));
            }
        }
    }

    /**
     * Inserted at index 0 so it sits behind the web view, which goes in at index 1 with a
     * transparent background and lets the video show through.
     */
    private void initVideoView() {
        mVideoView = new VideoView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);
        mVideoView.setLayoutParams(params);
        mRootView.addView(mVideoView, 0);
    }

    private void initView() {
        mTextView = findViewById(R.id.text_view);
        mRootView = findViewById(R.id.rootView);
        mProgressBar = findViewById(R.id.progress_bar);
        initVideoView();

        // With 1, initWebView builds a DRWebView; 0 would pick the X5WebView.
        int useX5 = 1;

        initWebView(useX5);
    }

    private void initWebView(int useX5) {
        if (useX5 == 0) {
            mIWebView = getX5WebView();
        } else {
            mIWebView = getWebView();
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT);
        View view = (View) mIWebView;
        view.setBackgroundResource(android.R.color.transparent);
        view.setLayoutParams(params);
        // Index 1 places the web view above the VideoView and below the layout's own children,
        // such as the cover text view.
        mRootView.addView(view, 1);
    }

    private void initWebViewClient() {
        mIWebView.setWebClienCallback(this);
    }

    /**
     * The error view is added on top of the other views. findViewById searches the whole activity,
     * so it finds the refresh button inside the view just added, and giving it focus lets key
     * navigation reach it at once.
     */
    private void loadErrorView() {

        mErrorView = LayoutInflater.from(this).inflate(R.layout.layout_error, getRootView(), false);
        mRootView.addView(mErrorView);
        View textViewRefresh = findViewById(R.id.text_view_refresh);
        textViewRefresh.requestFocus();
        textViewRefresh.setOnClickListener(v -> loadWebView());

    }

    /**
     * Used by the refresh button. It reloads the URL, removes the error view and returns focus to
     * the web view.
     */
    public void loadWebView() {
        isRefreshLoad = true;
        goLinuxView();
        mRootView.removeView(mErrorView);
        mErrorView = null;
        mIWebView.requestDRFocus();
    }

    /**
     * Posts the load to the UI thread so callers on other threads can use it. The URL is read
     * again on each call, and exceptions from loadUrl are only printed.
     */
    public void goLinuxView() {
        Logger.d(TAG, "goLinuxView: ");
        runOnUiThread(() -> {
            String url = getUrl();
            mUrl = url;
            try {
                if (mWebViewDelegate != null) {
                    mWebViewDelegate.loadUrl(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Applies only to DRWebView. Media may play without a user gesture, and overview mode is
     * turned off for one specific device model.
     */
    public void setWebViewSetting() {
        if (mIWebView instanceof DRWebView) {
            DRWebView webView = (DRWebView) mIWebView;
            WebSettings webSettings = webView.getSettings();
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            if (Build.MODEL.equals("EC6108V9A_pub_sxjlt")) {
                webSettings.setLoadWithOverviewMode(false);
            }
        }
    }

    /**
     * Database files go to the app cache directory; DOM storage and the app cache are enabled for
     * page scripts.
     */
    @NonNull
    private IWebView getWebView() {
        DRWebView webView = new DRWebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String dir = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);
        return webView;
    }

    /**
     * The video bridge drives the VideoView created in initView, so this must run after it.
     */
    public VideoJavascript getVideoJavascript(EpgLogDelegate delegate) {
        VideoJavaScriptDelegate videoJavascriptDelegate = new AppVideoJavaScriptDelegate(mVideoView);
        videoJavascriptDelegate.setEpgLogDelegate(delegate);
        return videoJavascriptDelegate;
    }

    @NonNull
    private IWebView getX5WebView() {
        return new X5WebView(this, null);
    }


}
