/* Stand-in for the X5 web engine's extension interface. It only exists where the X5 core is loaded;
 * here the system web view is used, so WebView.getX5WebViewExtension() gives none. */
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

public interface IX5WebViewExtension {
    Object invokeMiscMethod(String method, Bundle data);
}
