/* Stand-in for the X5 web engine's WebChromeClient: the default client, as android.webkit's. */
package com.tencent.smtt.sdk;

public class WebChromeClient {
}
