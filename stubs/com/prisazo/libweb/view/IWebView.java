/* Stand-in for the maker's web library (com.prisazo.libweb): what WebViewDelegate needs of a web
 * view, met by DRWebView (system web view) and by the apps' X5WebView. */
package com.prisazo.libweb.view;

import android.view.KeyEvent;

public interface IWebView {
    void addJavascriptInterface(Object object, String name);

    void loadUrl(String url);

    boolean canGoBack();

    void goBack();

    void onPause();

    void onResume();

    void initWebSetting();

    void initWebView();

    void onDestroy();

    void requestDRFocus();

    void setWebClienCallback(WebClientCallback callback);

    void shouldOverrideKeyEvent(KeyEvent event);

    /**
     * Page events, handed on from the web view's clients.
     */
    interface WebClientCallback {
        void onPageStart(String url);

        void onPageStop(String url);

        void onError(String message);

        /**
         * @return true when the URL is taken over and the page must not load it
         */
        boolean onUrlLoading(Object url);

        void onReceivedTitle(String title);
    }
}
