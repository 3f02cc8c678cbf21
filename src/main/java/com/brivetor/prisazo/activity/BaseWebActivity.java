/*
 * Hosts a web page inside an activity and bridges it to native video, audio, logging and payment.
 * onCreate inflates the layout and adds a full-size VideoView at child index 0 with the web view
 * just above it. It then wires a WebViewDelegate, the JavaScript bridges and the log delegate, and
 * finally loads the address from getUrl. The web view reports page events back through the
 * WebClientCallback methods. These hide a cover text view after the first finished load, add an
 * error layout on failure and keep the title bar in step. Lifecycle, back-key and key events are
 * forwarded to the delegate and to the pay interface.
 */
package com.brivetor.prisazo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.prisazo.libweb.view.DRWebView;
import com.brivetor.prisazo.delegate.AppJavaScriptDelegate;
import com.brivetor.prisazo.delegate.AppVideoJavaScriptDelegate;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.pay.PayDelegate;
import com.brivetor.prisazo.view.X5WebView;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActWebBinding;

import com.prisazo.libweb.delegate.AudioJavaScriptDelegate;
import com.prisazo.libweb.delegate.VideoJavaScriptDelegate;
import com.prisazo.libweb.delegate.EpgLogDelegate;
import com.prisazo.libweb.delegate.WebViewDelegate;
import com.prisazo.libweb.view.IWebView;
import com.prisazo.libweb.view.VideoJavascript;
import log.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class BaseWebActivity extends BaseActivity implements IWebView.WebClientCallback {
    public static final String TAG = "BaseWebActivity";
    public static final int MSG_TOAST = 1;
    public String mUrl;
    /**
     * isDownBackCode remembers whether the delegate consumed the last back-key down. isRefreshLoad
     * is set by loadWebView and cleared by the next finished load. isRemoveBg stays false until
     * the first successful page stop and gates the progress bar.
     */
    public boolean isDownBackCode, isRefreshLoad, isRemoveBg;
    public ProgressBar mProgressBar;
    public AppJavaScriptDelegate mAppJavaScriptDelegate;
    public EpgLogDelegate mEpgLogDelegate;
    public RelativeLayout mRootView;
    public WebViewDelegate mWebViewDelegate;
    public View mErrorView;
    public ActWebBinding mBinding;
    public IWebView mIWebView;
    public VideoView mVideoView;
    public TextView mTextView;
    /**
     * These hold the "name=" prefixes only while checkExtras runs; each is reset to null right
     * after its check.
     */
    public String mUserId, mAccessId, mStbName, mContentId, mType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "onCreate: ");
        mBinding = ActWebBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        // initView must run before init, because init hands mIWebView to the WebViewDelegate and
        // registers the JavaScript interface on it.
        initView();
        PayDelegate.getPayInterface().onCreate(this);
        init();
    }

    private void init() {
        Logger.d(TAG, "init: ");
        initClick();
        mAppJavaScriptDelegate = new AppJavaScriptDelegate(this);
        mWebViewDelegate = new WebViewDelegate(mIWebView, mAppJavaScriptDelegate);
        mEpgLogDelegate = mWebViewDelegate.getEpgLogDelegate();
        Logger.setLogDelegate(mEpgLogDelegate);
        // A second AppJavaScriptDelegate is the object exposed to page script as "AndroidWebView";
        // it points back to the first instance, which is the one the WebViewDelegate holds.
        AppJavaScriptDelegate javaScriptInterface = new AppJavaScriptDelegate(this);
        javaScriptInterface.setEpgLogDelegate(mEpgLogDelegate);
        javaScriptInterface.setAppWebView(mAppJavaScriptDelegate);
        mIWebView.addJavascriptInterface(javaScriptInterface, "AndroidWebView");
        VideoJavascript videoJavascript = getVideoJavascript(mEpgLogDelegate);
        mWebViewDelegate.setVideoJavascript(videoJavascript);
        AudioJavaScriptDelegate radioJavascript = getAudioJavaScriptDelegate(mEpgLogDelegate);
        // Subclasses may return null, in which case no audio bridge is installed.
        if (radioJavascript != null) mWebViewDelegate.setAudioJavascript(radioJavascript);
        initWebViewClient();
        setWebViewSetting();
        // Loading comes last so the callback and settings are already in place for the first page.
        goLinuxView();
    }

    public void setWebViewSetting() {
        // Only the system DRWebView gets these settings; an X5 view is left as it is.
        if (mIWebView instanceof DRWebView) {
            WebSettings settings = ((DRWebView) mIWebView).getSettings();
            // 允许自动播放
            settings.setMediaPlaybackRequiresUserGesture(false);
            // Exact model-string match, so only that one device turns off overview mode.
            if (android.os.Build.MODEL.equals("EC6108V9A_pub_sxjlt")) {
                settings.setLoadWithOverviewMode(false);
            }
        }
    }

    public abstract AudioJavaScriptDelegate getAudioJavaScriptDelegate(EpgLogDelegate epgLogDelegate);

    public VideoJavascript getVideoJavascript(EpgLogDelegate epgLogDelegate) {
        // Wraps mVideoView, which initView has already created and added to the root.
        VideoJavaScriptDelegate videoJavascript = new AppVideoJavaScriptDelegate(mVideoView);
        videoJavascript.setEpgLogDelegate(epgLogDelegate);
        return videoJavascript;
    }


    private void initWebViewClient() {
        mIWebView.setWebClienCallback(this);
    }

    public RelativeLayout getRootView() {
        return mRootView;
    }

    private void initView() {
        mTextView = findViewById(R.id.text_view);
        mRootView = findViewById(R.id.rootView);
        mProgressBar = findViewById(R.id.progress_bar);
        initVideoView();
        // Type 1 selects the system DRWebView; 0 would select X5.
        initWebView(1);
    }


    private void initClick() {
        // 设置点击事件
        mBinding.titleBar.setLeftClickListener(view -> {
            // 点击返回
            onBackPressed();
        });
    }


    /**
     * 0 使用X5内核，否则使用系统WebView
     */
    private void initWebView(int webViewType) {
        if (webViewType == 0) {
            mIWebView = getX5WebView();
        } else {
            mIWebView = getWebView();
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = (View) mIWebView;
        view.setBackgroundResource(android.R.color.transparent);
        view.setLayoutParams(layoutParams);
        // Index 1 places the web view directly above the VideoView added at index 0, so children
        // from the layout file (cover text, progress bar) draw on top of both.
        mRootView.addView(view, 1);
    }

    private IWebView getX5WebView() {
        return new X5WebView(this, null);
    }

    private IWebView getWebView() {
        DRWebView drWebView = new DRWebView(this);
        WebSettings settings = drWebView.getSettings();
        settings.setAppCacheEnabled(true);  //开启缓存
        settings.setDatabaseEnabled(true);  //开启数据库
        // The web database lives in the app cache directory.
        settings.setDatabasePath(getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setDomStorageEnabled(true);    //开启DOM存储
        return drWebView;
    }

    private void initVideoView() {
        mVideoView = new VideoView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mVideoView.setLayoutParams(layoutParams);
        mRootView.addView(mVideoView, 0);
    }

    @Override
    public void onReceivedTitle(String title) {
        Logger.d(TAG, "onReceivedTitle: " + title);
        // 标题为空或为图片名时使用默认标题
        if (TextUtils.isEmpty(title)) {
            // A page whose title is empty, or looks like an image name such as "banner.png", shows
            // the fixed default title instead.
            title = "福利活动";
        } else if (!TextUtils.isEmpty(title) && (title.contains(".jpg") || title.contains(".png"))) {
            title = "福利活动";
        }
        mBinding.titleBar.setText(title);
        if (mWebViewDelegate != null) mWebViewDelegate.updateTitle(title);
    }

    @Override
    public boolean onUrlLoading(Object value) {
        // Only String values are offered to onShouldOverrideUrlLoading; anything else returns
        // false, so the web view loads it normally.
        if (value instanceof String) {
            if (onShouldOverrideUrlLoading((String) value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The base version never intercepts; subclasses override it to take over specific URLs.
     */
    public boolean onShouldOverrideUrlLoading(String url) {
        Logger.d(TAG, "onShouldOverrideUrlLoading: " + url);
        return false;
    }

    @Override
    public void onPageStart(String url) {
        Logger.d(TAG, "onPageStart: " + url);

        // The progress bar only appears once the cover text has been removed, so the first load
        // shows the cover rather than the spinner.
        if (mAppJavaScriptDelegate != null && mAppJavaScriptDelegate.isShowProgressBar() && isRemoveBg) {
            mIWebView.requestDRFocus();
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStop(String url) {
        // When the delegate reports an error, the error layout is added and the cover and progress
        // state are left untouched.
        if (mWebViewDelegate != null && mWebViewDelegate.isError()) {
            //  error
            loadErrorView();
        } else {
            if (isRefreshLoad) isRefreshLoad = false;
            if (mAppJavaScriptDelegate != null && mAppJavaScriptDelegate.isShowProgressBar() && isRemoveBg) {
                mProgressBar.setVisibility(View.INVISIBLE);
            }
            // The flag is set at once so later loads skip this; 100 ms later the cover text is
            // hidden and detached from the root.
            if (mTextView != null && !isRemoveBg) {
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
    public void onError(String url) {
        Logger.d(TAG, "onError: " + url);
        if (mWebViewDelegate != null) mWebViewDelegate.updateTitle("error");
    }

    /**
     * Inflated against the root for layout params but not attached, then added last so it covers
     * the page. The refresh text takes focus for key navigation, and clicking it reloads through
     * loadWebView.
     */
    private void loadErrorView() {
        mErrorView = LayoutInflater.from(this).inflate(
                R.layout.layout_error, getRootView(), false);
        mRootView.addView(mErrorView);
        View errTextView = findViewById(R.id.text_view_refresh);
        errTextView.requestFocus();
        errTextView.setOnClickListener(v -> loadWebView());
    }

    public abstract String getHost();

    /**
     * A non-empty "KEY_HOST" extra overrides the subclass host. For example, with no extras the
     * result is simply getHost().
     */
    public String getUrl() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String url = getHost();
        if (extras != null) {
            String tempUrl = extras.getString("KEY_HOST");
            if (!TextUtils.isEmpty(tempUrl)) url = tempUrl;
        }
        return url;
    }


    /**
     * 获取需要拼写的参数
     */
    public abstract void getOtherParams(StringBuilder params);

    /**
     * Builds "key=value&" pairs from the intent extras, then from the data URI's query parameters,
     * always leaving a trailing "&". String values are UTF-8 URL-encoded, so {a:"x y"} gives
     * "a=x+y&". The removed key is deleted from the intent itself, so later reads of it also miss
     * it.
     */
    public String getExtras(String removeKey) {
        Intent intent = getIntent();
        if (!TextUtils.isEmpty(removeKey)) {
            intent.removeExtra(removeKey);
        }
        Bundle extras = intent.getExtras();
        StringBuilder params = new StringBuilder();
        String key;
        Object value;
        if (extras != null) {
            for (String extraKey : extras.keySet()) {
                key = extraKey;
                value = extras.get(key);
                if (!TextUtils.isEmpty(key) && key.equals(removeKey)) {
                    continue;
                }
                // Non-string extras are appended through their string form without encoding.
                if (value instanceof String) {
                    try {
                        value = URLEncoder.encode((String) value, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                params.append(key).append("=").append(value).append("&");
            }
        }

        if (intent.getData() != null) {
            Uri data = intent.getData();
            for (String parameterName : data.getQueryParameterNames()) {
                // 字段
                key = parameterName;
                value = data.getQueryParameter(key);
                // The data URI is not modified, so a parameter matching removeKey is dropped here
                // by skipping it.
                if (!TextUtils.isEmpty(key) && key.equals(removeKey)) {
                    continue;
                }
                // 字段值
                try {
                    value = URLEncoder.encode((String) value, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                params.append(key).append("=").append(value).append("&");
            }
        }

        return params.toString();
    }

    /**
     * On back-key down, the delegate decides whether the page consumes it. On back-key up, the
     * event is consumed only if its down was, so the pair stays together.
     */
    private boolean disPatchXwalkKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                isDownBackCode = mWebViewDelegate.handleBackKey();
                if (isDownBackCode) return true;
                return super.dispatchKeyEvent(event);
            }
            if (isDownBackCode) return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.i(TAG, "dispatchKeyEvent: " + event.getKeyCode());
        // Every event is logged and then passed to the default dispatch unchanged; this override
        // never consumes keys.
        onKeyDown(event);
        return super.dispatchKeyEvent(event);
    }

    private void onKeyDown(KeyEvent event) {
        if (event == null) return;
        if (event.getAction() != KeyEvent.ACTION_DOWN) return;
        // Only down actions are logged, e.g. "onKeyDown(4)" for the back key.
        mEpgLogDelegate.log(String.format("onKeyDown(%d)", event.getKeyCode()));
    }


    public String getConfigUserId() {
        return ConfigManager.getInstant().getUserBean().getUserId();
    }

    /**
     * checkExtras添加参数
     */
    public String checkExtras(String host, String keys) {
        StringBuilder stringBuilder = new StringBuilder();
        if (TextUtils.isEmpty(host)) return host;
        stringBuilder.append(host);
        if (!host.contains("?")) stringBuilder.append("?");
        stringBuilder.append("&Android=true");
        // 是否拼写"UserID=";
        mUserId = "UserID=";
        // A plain substring test, so any occurrence of "UserID=" in keys suppresses the added one.
        if (TextUtils.isEmpty(keys) || !keys.contains(mUserId)) {
            // 添加userId
            String userId = getConfigUserId();
            stringBuilder.append("&").append(mUserId).append(userId);
        }
        mUserId = null;
        // 是否需要AccessId=；
        mAccessId = "AccessId=";
        if (TextUtils.isEmpty(keys) || !keys.contains(mAccessId)) {
            // 添加AccessId
            String accessId = "";
            stringBuilder.append("&").append(mAccessId).append(accessId);
        }
        mAccessId = null;
        // 是否需要stbName=
        mStbName = "stbName=";
        if (TextUtils.isEmpty(keys) || !keys.contains(mStbName)) {
            // 添加机顶盒型号
            String stbName = android.os.Build.MODEL;
            stringBuilder.append("&").append(mStbName).append(stbName);
        }

        mStbName = null;
        // 是否存在contentId=
        mContentId = "contentId=";
        if (TextUtils.isEmpty(keys) || !keys.contains(mContentId)) {
            // 添加contentId
            stringBuilder.append("&").append(mContentId);
        }
        mContentId = null;
        // 是否存在type=
        mType = "type=";
        if (TextUtils.isEmpty(keys) || !keys.contains(mType)) {
            // 添加type
            stringBuilder.append("&").append(mType);
        }
        mType = null;
        getOtherParams(stringBuilder);
        return stringBuilder.append("&").append(keys).toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebViewDelegate != null) mWebViewDelegate.onResume();
        PayDelegate.getPayInterface().onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PayDelegate.getPayInterface().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Logger.d(TAG, "onBackPressed: ");
        // Without a delegate, back is ignored and the activity stays open. If the page handles
        // back, the activity is not finished either.
        if (mWebViewDelegate == null) return;
        if (mWebViewDelegate.handleBackKey()) return;
        super.onBackPressed();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mWebViewDelegate != null) mWebViewDelegate.onRestart();
    }

    @Override
    public void onUserLeaveHint() {
        if (mWebViewDelegate != null) mWebViewDelegate.onUserLeaveHint();
        super.onUserLeaveHint();
    }

    @Override
    public void onStop() {
        if (mWebViewDelegate != null) mWebViewDelegate.onStop();
        super.onStop();
    }

    @Override
    public void onPause() {
        // Pause, stop and destroy reach the delegate before the framework call, while resume and
        // restart reach it after.
        if (mWebViewDelegate != null) mWebViewDelegate.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mWebViewDelegate != null) mWebViewDelegate.onDestroy();
        super.onDestroy();
    }

    public void goLinuxView() {
        Logger.d(TAG, "goLinuxView: ");
        // Posted to the UI thread so it can be triggered from bridge callbacks. The address is
        // re-read from the intent on every call, and load failures are only printed.
        runOnUiThread(() -> {
            mUrl = getUrl();
            try {
                if (mWebViewDelegate != null) mWebViewDelegate.loadUrl(mUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void loadWebView() {
        // Marks the load as a refresh, reloads, removes the error layout and returns focus to the
        // web view.
        isRefreshLoad = true;
        goLinuxView();
        mRootView.removeView(mErrorView);
        mErrorView = null;
        mIWebView.requestDRFocus();
    }
}
