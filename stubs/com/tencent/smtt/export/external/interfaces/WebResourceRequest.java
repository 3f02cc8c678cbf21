/* Stand-in for the X5 web engine's WebResourceRequest: hands on to android.webkit's request. */
package com.tencent.smtt.export.external.interfaces;

public class WebResourceRequest {
    private final android.webkit.WebResourceRequest request;

    public WebResourceRequest(android.webkit.WebResourceRequest request) {
        this.request = request;
    }

    public String getUrl() {
        return String.valueOf(request.getUrl());
    }

    public boolean isForMainFrame() {
        return request.isForMainFrame();
    }

    @Override
    public String toString() {
        return getUrl();
    }
}
