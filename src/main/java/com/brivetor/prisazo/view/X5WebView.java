package com.brivetor.prisazo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.tencent.smtt.sdk.WebView;

import d.s.c.a.a.g.a.d_2;
import d.s.c.a.a.h.f0;
import d.s.c.a.a.h.g0;
import d.s.c.b.q0;
import d.s.c.b.t0;
import lib.common.base.util.LogUtils;
import lib.common.base.web.IWebView;

/**
 * 支持全屏的webview
 */
public class X5WebView extends WebView implements IWebView {
    public static final String TAG = "X5WebView";

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attributeSet) {
        // Construction applies no settings or extensions; callers must call initWebSetting and
        // initWebView themselves.
        super(context, attributeSet);
    }

    @Override
    public void initWebSetting() {
        // Configure the X5 web settings
        q0 settings = getSettings();
        settings.o(true);
        settings.a(-1);
        settings.B(true);
        settings.q(true);
        settings.i(true);
        settings.n(true);
        settings.b(true);
        settings.a(q0.a.NARROW_COLUMNS);
        q0 webSettings = getSettings();
        webSettings.z(true);
        webSettings.h(true);

        settings.a(Long.MAX_VALUE);
        settings.a(q0.b.ON_DEMAND);
    }

    @Override
    public void initWebView() {
        d_2 x5WebViewExtension = getX5WebViewExtension();
        LogUtils.d(TAG, "initWebView: " + x5WebViewExtension);
        // The extension can be null, and then the full-screen video parameters are skipped
        // entirely.
        if (x5WebViewExtension != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("standardFullScreen", true);
            x5WebViewExtension.a("setVideoParams", bundle);
        }

    }

    @Override
    public void onDestroy() {
        // Teardown order: blank page first, clients detached so no further page events reach the
        // callback, then clearing, with destroy last because the view is unusable after it.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        getSettings().o(false);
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
        setWebViewClient(new t0() {

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                LogUtils.d(TAG, "onPageFinished: ");
                if (iWebCallback != null) {
                    iWebCallback.onPageStop(s);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (iWebCallback != null) {
                    iWebCallback.onPageStart(s);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                if (iWebCallback != null) {
                    // Only the description string is forwarded and the error code is dropped.
                    iWebCallback.onError(s);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (iWebCallback != null) {
                    // When onUrlLoading returns true, true is returned at once and the base
                    // handling is skipped.
                    if (iWebCallback.onUrlLoading(s)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, g0 webResourceRequest, f0 webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                LogUtils.d(TAG, "onReceivedError: ");
                if (iWebCallback != null) {
                    // This overload forwards the request's string form instead of a description.
                    iWebCallback.onError(webResourceRequest.toString());
                }
            }
        });
    }

    @Override
    public void shouldOverrideKeyEvent(KeyEvent keyEvent) {

    }
}
