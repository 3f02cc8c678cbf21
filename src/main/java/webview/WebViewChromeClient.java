/*
 * Declares callbacks for a web view covering loading progress, titles, errors and SSL problems, as
 * well as permissions, downloads, touch, layout and custom events.
 * WebViewController.setChromeClient accepts this type and getChromeClient returns it. Methods such
 * as onLoadResource and shouldShowRationale hand back the WebViewController involved. Several
 * callbacks return boolean or Object, letting an implementation pass an answer back to its caller.
 */
package webview;

import a4.ResultCallback;
import a4.WebRequest;
import a4.WebResponse;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;

import java.util.HashMap;

/**
 * WebView Chrome客户端接口
 */
public interface WebViewChromeClient {

    /**
     * Interface fields are implicitly public static final; CODE_A to CODE_L run from 0 to 11 in
     * order.
     */
    int CODE_A = 0;
    int CODE_B = 1;
    int CODE_C = 2;
    int CODE_D = 3;
    int CODE_E = 4;
    int CODE_F = 5;
    int CODE_G = 6;
    int CODE_H = 7;
    int CODE_I = 8;
    int CODE_J = 9;
    int CODE_K = 10;
    int CODE_L = 11;
    /**
     * CODE_M is 1, the same value as CODE_B, so a switch on these codes cannot hold both as
     * separate case labels, and an equality check matches either.
     */
    int CODE_M = 1;

    void onProgressChanged(int progress);

    void onReceivedTitle(String title);

    void onCloseWindow();

    void onConsoleMessage(int type, int line, String message);

    void onFullscreenChanged(boolean isSecure);

    void onPageStarted();

    void onPageFinished();

    /**
     * WebViewHost also declares onReady(), so a class implementing both interfaces has a single
     * onReady serving both.
     */
    void onReady();

    void onClose();

    void onRequestFocus();

    void onCreateWindow(String url, String title, String message, int featureFlags);

    void onLoadResource(WebViewController view, String url);

    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

    void onUpdateVisitedHistory(boolean isNavigation, boolean isCompose);

    void onReceivedError(String description, int errorCode, HashMap<String, String> errorInfo);

    void onSslError(int certError, String certInfo);

    /**
     * The ValueCallback lets an implementation supply its Boolean answer later through
     * onReceiveValue, separately from the immediate return value.
     */
    boolean onShowPermissionRequest(String permission, String[] permissions,
                                    ValueCallback<Boolean> callback, boolean grantAll);

    boolean shouldShowRationale(WebViewController view, String permission);

    void onRequestPermissionResult(String[] permissions, int[] results,
                                   int[] types, int requestCode);

    void onPermissionsGranted(String[] permissions, int[] results,
                              int[] types, int[] flags);

    void onDownload(String url, String filename);

    void onDownloadProgress(int progress, String url, String mimeType, int errorCode);

    void onSaveState(Bundle outState);

    void onPrompt(int dialogType, String message);

    void onJsAlert(int alertType, int priority, String message, boolean result);

    boolean shouldInterceptRequest(String url, ResultCallback result);

    void onAttachedView(View view);

    void onDismissDialog();

    void onQuota(String url, boolean activity, long quotaSize, String type, int iteration);

    void onCloseSuppressed();

    void onDimensionsChanged(int width, int height);

    void onLayoutChange(int left, int top, int right, int bottom, View view);

    void onSizeChanged(int width, int height, int flags);

    boolean onDown(MotionEvent event, View view);

    boolean onMove(MotionEvent event, View view);

    boolean onUp(MotionEvent event, View view);

    void onHidden();

    void onShowCustomView();

    void onHideCustomView();

    void onShowCustom(int duration, int offsetX, boolean visible, boolean touchable, View view);

    void onReceivedIcon(int icon);

    void onReceivedTouchIcon();

    Object onExtraCallback(String callback, Bundle data);

    boolean dispatchEvent(int statusBarHeight, int actionBarHeight, int controlHeight,
                          int keyboardHeight, int gravity, int distanceY, int offsetY,
                          int maxDistance, boolean matchHeight, View view);

    Object onCustomEvent(String event, Bundle data, Object p1, Object p2, Object p3, Object p4);

    void onResultReceived(WebRequest request, WebResponse result, int action);

    /**
     * A class implementing both this interface and WebViewController fulfils both isActive
     * declarations with a single method, so the two cannot return different answers.
     */
    boolean isActive();

    void onMessage(int type, String message);

    void onFlush();

    void invalidate();

    boolean shouldOverrideKey(String key, String url);

    void onReceivedHttpAuth(String username, String password, boolean forceReload, String host);
}
