/*
 * Declares the toggles and modes applied to a web view, obtained from
 * WebViewController.getWebSettings, along with boolean queries such as isSecure, isOffline and
 * isHostAllowed.
 */
package webview;

import java.util.List;
import java.util.Map;

/**
 * WebView设置接口
 */
public interface WebViewSettings {

    /**
     * MODE_A to MODE_C run from 1 to 3, unlike the 0 to 2 of WebViewController's MODE constants.
     * setMixedContentMode and setCacheMode take a plain int, so no type check ties them to these
     * values.
     */
    int MODE_A = 1;
    int MODE_B = 2;
    int MODE_C = 3;

    void setJavaScriptEnabled(boolean enabled);

    void setDomStorageEnabled(boolean enabled);

    void setDatabaseEnabled(boolean enabled);

    void setAppCacheEnabled(boolean enabled);

    void setWideViewPort(boolean enabled);

    void setLoadWithOverview(boolean enabled);

    void setMixedContentMode(int mode);

    void setSupportZoom(boolean support);

    void setBuiltInZoomControls(boolean enabled);

    void setDisplayZoomControls(boolean show);

    boolean isCacheEnabled();

    void setAllowFileAccess(boolean allow);

    void setAllowContentAccess(boolean allow);

    void setLoadsImages(boolean loads);

    void setExtraHeaders(Map<String, String> headers);

    boolean isSecure();

    boolean isOffline();

    boolean isAutoLoad();

    boolean isHostAllowed(List<String> hosts);

    void setAcceptCookie(boolean accept);

    void setSaveFormData(boolean save);

    void setJavaScriptCanOpenWindows(boolean open);

    void setSavePassword(boolean save);

    void setPluginsEnabled(boolean enable);

    void setMediaPlayback(boolean play);

    void setSecureMode(boolean secure);

    void setCacheMode(int cacheMode);

    void setRenderPriority(int priority);

    void setHardwareAccelerated(boolean enable);

    void setNavigationBar(boolean show);

    void setGeolocationEnabled(boolean enable);

    void setDebugMode(boolean debug, String message);

    void setPreloadEnabled(boolean enable);

    void setNeedInitialFocus(boolean need);

    void setLazyLoad(boolean lazy);

    void setTextAutosizing(boolean autoSize);

    void setAllowUniversalAccess(boolean allow);

    void setCookieEnabled(boolean enable);

    void setLoadUrlEnabled(boolean load);

    void setInstantEnabled(boolean enable);

    void setTapEnabled(boolean enable);

    /**
     * setUseWideViewPort sits beside setWideViewPort, as setTextAutosizingEnabled does beside
     * setTextAutosizing; nothing in the interface says whether each pair shares one setting.
     */
    void setUseWideViewPort(boolean use);

    void setAllowDownloads(boolean allow);

    void setTextAutosizingEnabled(boolean scale);

    /**
     * Setter paired with the hasOverlay query, as setLazyLoad is paired with isLazy.
     */
    void setHasOverlay(boolean hasOverlay);

    boolean hasOverlay();

    boolean isLazy();

}
