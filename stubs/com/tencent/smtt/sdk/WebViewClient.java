/* Stand-in for the X5 web engine's WebViewClient: the callbacks that WebView hands on from
 * android.webkit, with the same defaults. */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /**
     * As in android.webkit, errors of the main frame also reach the older four-argument form.
     */
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            onReceivedError(view, error.getErrorCode(), error.getDescription(), request.getUrl());
        }
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
