/* Stand-in for the X5 web engine's WebResourceError: hands on to android.webkit's error. */
package com.tencent.smtt.export.external.interfaces;

public class WebResourceError {
    private final android.webkit.WebResourceError error;

    public WebResourceError(android.webkit.WebResourceError error) {
        this.error = error;
    }

    public int getErrorCode() {
        return error.getErrorCode();
    }

    public String getDescription() {
        return String.valueOf(error.getDescription());
    }
}
