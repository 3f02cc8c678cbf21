/* Stand-in for the maker's web library: the calls a page makes on the app's main JavaScript bridge
 * (the object added as "AndroidWebView"). */
package com.prisazo.libweb.listener;

public interface OnClickElementListener {
    void onClickElement(String element);

    void reqAuth(String authParams);

    void openPay(String payInfo);

    void killProgress();
}
