/* Stand-in for the maker's web library: DRWebView is the system android.webkit.WebView behind the
 * library's IWebView; page events go to the WebClientCallback, JavaScript bridges are added with
 * addJavascriptInterface. */
package com.prisazo.libweb.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DRWebView extends WebView implements IWebView {

    public DRWebView(Context context) {
        super(context);
    }

    public DRWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The bridges need JavaScript; pages keep their state in DOM storage.
     */
    @Override
    public void initWebSetting() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * Pages are driven by keys as well as touch, so the view takes focus either way.
     */
    @Override
    public void initWebView() {
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    @Override
    public void setWebClienCallback(WebClientCallback callback) {
        if (callback == null) {
            setWebViewClient(new WebViewClient());
            setWebChromeClient(new WebChromeClient());
            return;
        }
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                callback.onPageStart(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onPageStop(url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    callback.onError(String.valueOf(error.getDescription()));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return callback.onUrlLoading(String.valueOf(request.getUrl()));
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                callback.onReceivedTitle(title);
            }
        });
    }

    @Override
    public void requestDRFocus() {
        requestFocus();
    }

    /**
     * Keys reach the page the usual way; nothing is taken over here.
     */
    @Override
    public void shouldOverrideKeyEvent(KeyEvent event) {
    }

    /**
     * Blank page and default clients first, so no page event reaches the callback while the view
     * is torn down; destroy comes last.
     */
    @Override
    public void onDestroy() {
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        setWebClienCallback(null);
        removeAllViews();
        destroy();
    }
}
