/*
 * A WebView subclass from the Tencent X5 SDK that carries out the IWebView interface. Callers set
 * it up through initWebSetting and initWebView, and attach a WebClientCallback that receives page
 * start, page finish, errors and URL-loading decisions. When finished they call onDestroy to tear
 * it down. The callback may be null, and every forward checks it first.
 */
package com.prisazo.picbook.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.prisazo.libweb.view.IWebView;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import log.Logger;

public class X5WebView extends WebView implements IWebView {

    private static final String TAG = "X5WebView";
    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attributeSet){
        super(context,attributeSet);
    }

    @Override
    public void initWebSetting() {
        WebSettings webSetting = this.getSettings();

        // Turns on JavaScript, default caching, app cache, wide viewport, file access, and DOM and
        // database storage. Later steps allow multiple windows and JS-opened windows, and set an
        // app cache cap of Long.MAX_VALUE.
        webSetting.setJavaScriptEnabled(true); //支持js
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setAppCacheEnabled(true);//支持启用缓存
        webSetting.setUseWideViewPort(true);
        webSetting.setAllowFileAccess(true);//允许访问文件
        // 开启 DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSetting.setDatabaseEnabled(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        WebSettings webSettings = this.getSettings();
        webSettings.setSupportMultipleWindows(true);
        // 支持JS开启
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);

        // 开启插件渲染功能
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
    }

    @Override
    public void initWebView() {

        // When no X5 extension is returned, the video-parameter step is skipped and nothing else
        // changes.
        IX5WebViewExtension webViewExtension = this.getX5WebViewExtension();
        Logger.d(TAG, "initWebView: "+webViewExtension);
        if (webViewExtension != null) {

            Bundle data = new Bundle();

            data.putBoolean("standardFullScreen", true);// true表示标准全屏，false表示X5全屏；不设置默认false，

            webViewExtension.invokeMiscMethod("setVideoParams", data);
        }
    }

    @Override
    public void setWebClienCallback(IWebView.WebClientCallback webCallback) {
        // Each call installs a new WebViewClient, which replaces any earlier one and its callback.
        this.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.d(TAG,"onPageFinished: ");
                if (webCallback!=null){
                    webCallback.onPageStop(url);
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (webCallback!=null){
                    webCallback.onPageStart(url);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                if (webCallback!=null){
                    webCallback.onError(description);
                }
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Logger.d(TAG,"onReceivedError: ");
                // This newer error callback forwards only main-frame errors, so a failed
                // subresource does not reach onError; the older overload above forwards with no
                // frame check.
                if (webCallback!=null&&request.isForMainFrame()){
                    webCallback.onError(String.valueOf(error.getDescription()));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true when the callback claims the URL stops the WebView from loading
                // it; otherwise the default handling decides.
                if (webCallback!=null&&webCallback.onUrlLoading(url)){
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
    }

    @Override
    public void requestDRFocus() {
        this.requestFocus();
    }

    @Override
    public void shouldOverrideKeyEvent(KeyEvent event) {

    }

    @Override
    public void onDestroy(){
        // The teardown runs in order. A blank page is loaded first, then JavaScript is switched
        // off and both clients are removed so no further callbacks fire. Child views, cache and
        // history are then cleared, and destroy comes last, after which the view must not be used.
        this.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        this.getSettings().setJavaScriptEnabled(false);
        this.setWebChromeClient(null);
        this.setWebViewClient(null);
        this.removeAllViews();
        this.clearCache(true);
        this.clearHistory();
        this.freeMemory();
        this.destroy();
    }
}
