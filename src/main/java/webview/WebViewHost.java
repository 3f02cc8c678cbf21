/*
 * Declares the container side of a web view. It binds to, initializes, configures, attaches and
 * detaches a WebViewController, and it hosts views, posts tasks and registers named handlers. It
 * also takes URL, prompt, form and file-chooser requests, with callbacks for the answers.
 */
package webview;

import a4.ResultCallback;
import a4.TaskHandler;
import a4.WebViewData;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.util.HashMap;

/**
 * WebView宿主接口
 */
public interface WebViewHost {

    /**
     * The three states are negative, running from -3 to -1, unlike the zero-based constants of
     * WebViewController.
     */
    int STATE_A = -3;
    int STATE_B = -2;
    int STATE_C = -1;

    void release();

    void setTag(String tag);

    void setTimeout(long timeout);

    /**
     * Each handler is registered under a name with its own timeout, separate from the value passed
     * to setTimeout.
     */
    boolean registerHandler(String name, long timeout, TaskHandler handler);

    boolean postTask(Runnable runnable);

    Object getBridge();

    Object invokeBridge(String method, Bundle params);

    void bind(WebViewController controller, WebViewData.Config config);

    boolean handleUrl(WebViewController view, String url, String title, ResultCallback resultCallback);

    void setState(int state);

    void loadUrl(String url);

    View getRootView();

    Context getContext();

    void addView(View child, ViewGroup.LayoutParams params);

    void initialize(WebViewController view, WebViewData.Config config, Bundle bundle);

    void attachTo(WebViewController wrapper);

    void detach(WebViewController wrapper);

    void onReady();

    void onCleanup();

    void onDestroy();

    void onPause();

    void onResume();

    void setHeaders(HashMap<String, String> headers);

    void configure(WebViewController webView, HashMap<String, String> settings);

    void loadHeaders(WebViewController webView, HashMap<String, String> headers);

    /**
     * Answers to prompts and file choosers are passed back through the ValueCallback parameters,
     * typed String and Uri[] respectively.
     */
    boolean onPromptRequest(ValueCallback<String> callback, String message, String defaultValue,
                            String url, String origin, String title, boolean isYes);

    boolean submitForm(String url, String method, String params, boolean hasResult, Message msg);

    void openFileChooser(ValueCallback<Uri[]> callback, String acceptTypes, String capture);

    void clear();
}
