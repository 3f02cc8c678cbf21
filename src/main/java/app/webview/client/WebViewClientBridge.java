/*
 * Sets the inherited chromeClient field, either from an object the loader creates by class name or
 * from one passed in directly.
 */
package app.webview.client;

import com.tencent.smtt.export.external.ExtensionLoader;
import webview.WebViewChromeClient;

public abstract class WebViewClientBridge extends WebViewClientBase {
    public WebViewClientBridge(ExtensionLoader provider) {
        // The cast throws ClassCastException during construction if the loader returns another
        // type.
        chromeClient = (WebViewChromeClient) provider.newInstance("com.tencent.smtt.webkit.WebViewClientExtension");
    }
    public WebViewClientBridge(WebViewChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

}
