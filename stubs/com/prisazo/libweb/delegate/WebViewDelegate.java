/* Stand-in for the maker's web library: drives a page in an IWebView for an activity or dialog:
 * sets the view up, loads the URL, adds the audio and video bridges (as "AndroidAudio" and
 * "AndroidVideo"; the app adds its main bridge itself), answers the back key and keeps whether
 * the load failed. */
package com.prisazo.libweb.delegate;

import com.prisazo.libweb.view.IWebView;
import com.prisazo.libweb.view.VideoJavascript;

public class WebViewDelegate {
    public static final String AUDIO_JS_NAME = "AndroidAudio";
    public static final String VIDEO_JS_NAME = "AndroidVideo";
    /** The title the host gives when the page reports an error. */
    private static final String ERROR_TITLE = "error";

    private final IWebView mWebView;
    private final JavaScriptDelegate mJavaScriptDelegate;
    private final EpgLogDelegate mEpgLogDelegate;
    private AudioJavascript mAudioJavascript;
    private VideoJavascript mVideoJavascript;
    private boolean mLoadError;

    public WebViewDelegate(IWebView webView, JavaScriptDelegate javaScriptDelegate) {
        mWebView = webView;
        mJavaScriptDelegate = javaScriptDelegate;
        mEpgLogDelegate = new EpgLogDelegate(webView);
        javaScriptDelegate.setEpgLogDelegate(mEpgLogDelegate);
        webView.initWebSetting();
        webView.initWebView();
    }

    public EpgLogDelegate getEpgLogDelegate() {
        return mEpgLogDelegate;
    }

    public void setAudioJavascript(AudioJavascript audioJavascript) {
        mAudioJavascript = audioJavascript;
        mWebView.addJavascriptInterface(audioJavascript, AUDIO_JS_NAME);
    }

    public void setVideoJavascript(VideoJavascript videoJavascript) {
        mVideoJavascript = videoJavascript;
        mWebView.addJavascriptInterface(videoJavascript, VIDEO_JS_NAME);
    }

    public void loadUrl(String url) {
        mLoadError = false;
        mWebView.loadUrl(url);
    }

    /**
     * The host reports a failed load as the title "error".
     */
    public void updateTitle(String title) {
        if (ERROR_TITLE.equals(title)) {
            mLoadError = true;
        }
    }

    public boolean isError() {
        return mLoadError;
    }

    /**
     * @return true when the back key is used up: the page keeps it for itself, or goes back one
     * page
     */
    public boolean handleBackKey() {
        if (mJavaScriptDelegate.isInterceptBackKey()) {
            return true;
        }
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onPause() {
        mWebView.onPause();
    }

    /**
     * Nothing beyond onPause is held while stopped.
     */
    public void onStop() {
    }

    /**
     * The page was paused in onPause and is resumed in onResume.
     */
    public void onRestart() {
    }

    /**
     * Leaving by the home key goes through onPause like any other leave.
     */
    public void onUserLeaveHint() {
    }

    public void onDestroy() {
        if (mAudioJavascript != null) {
            mAudioJavascript.release();
        }
        if (mVideoJavascript != null) {
            mVideoJavascript.release();
        }
        mWebView.onDestroy();
    }
}
