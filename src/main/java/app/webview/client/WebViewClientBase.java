package app.webview.client;

import webview.WebViewChromeClient;

/**
 * Base of the web view client bridges: holds the chrome client they hand events to.
 */
public abstract class WebViewClientBase {

    protected WebViewChromeClient chromeClient;
}
