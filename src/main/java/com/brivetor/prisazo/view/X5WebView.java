/*
 * Wraps the X5 WebView behind the IWebView interface so callers can set it up, hook page events
 * and tear it down. The constructor only passes through, so settings and the video extension are
 * applied only when initWebSetting and initWebView are called. setWebClienCallback installs a
 * client that forwards page start, finish, error and URL-loading events to one callback, and
 * onDestroy blanks and releases the view.
 */
package com.brivetor.prisazo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import log.Logger;
import com.prisazo.libweb.view.IWebView;

/**
 * 支持全屏的webview
 */
public class X5WebView extends WebView implements IWebView {
    public static final String TAG = "X5WebView";

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void initWebSetting() {
        // Configure the X5 web settings
        WebSettings settings = getSettings();
        // Scripts, DOM storage, databases and file access are all switched on, so pages run with
        // full script and storage support.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        WebSettings webSettings = getSettings();
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Long.MAX_VALUE means this code puts no size limit on the app cache.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
    }

    @Override
    public void initWebView() {
        IX5WebViewExtension x5WebViewExtension = getX5WebViewExtension();
        Logger.d(TAG, "initWebView: " + x5WebViewExtension);
        // The video setup is skipped when getX5WebViewExtension returns null, and then only the
        // log line runs.
        if (x5WebViewExtension != null) {
            Bundle bundle = new Bundle();
            // The bundle carries one flag, standardFullScreen set to true, for the setVideoParams
            // call.
            bundle.putBoolean("standardFullScreen", true);
            x5WebViewExtension.invokeMiscMethod("setVideoParams", bundle);
        }

    }

    @Override
    public void onDestroy() {
        // The view is emptied, scripts are turned off and both clients are detached before
        // destroy, so no callback reaches IWebView.WebClientCallback during teardown; destroy
        // comes last because the view is not used after it.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        getSettings().setJavaScriptEnabled(false);
        setWebChromeClient(null);
        setWebViewClient(null);
        removeAllViews();
        clearCache(true);
        clearHistory();
        freeMemory();
        destroy();// 首先加载空白页  然后再移除视图，释放内存
    }

    @Override
    public void requestDRFocus() {
        this.requestFocus();
    }

    @Override
    public void setWebClienCallback(IWebView.WebClientCallback iWebCallback) {
        // Each call replaces the earlier client, and a null callback still installs a client whose
        // handlers forward nothing.
        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                Logger.d(TAG, "onPageFinished: ");
                if (iWebCallback != null) {
                    iWebCallback.onPageStop(url);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                if (iWebCallback != null) {
                    iWebCallback.onPageStart(url);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // This overload passes every error description on, with no check for the main
                // frame.
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (iWebCallback != null) {
                    iWebCallback.onError(description);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A true return from onUrlLoading means the callback has taken the URL and the
                // view will not load it; false or a null callback leaves the decision to the
                // default client.
                if (iWebCallback != null) {
                    if (iWebCallback.onUrlLoading(url)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                Logger.d(TAG, "onReceivedError: ");
                if (iWebCallback != null && webResourceRequest.isForMainFrame()) {
                    // This overload forwards the error description for main-frame failures only.
                    iWebCallback.onError(String.valueOf(webResourceError.getDescription()));
                }
            }
        });
    }

    /**
     * Key events are accepted here and ignored.
     */
    @Override
    public void shouldOverrideKeyEvent(KeyEvent keyEvent) {

    }
}
