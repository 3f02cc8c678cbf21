/* Stand-in for the maker's web library: the way back from Java to the page. Each call is a line of
 * JavaScript (e.g. "onPaySuccess('...')") run in the page on the main thread; log() also writes it
 * to the log. */
package com.prisazo.libweb.delegate;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.prisazo.libweb.view.IWebView;

public class EpgLogDelegate {
    private static final String TAG = "EpgLogDelegate";
    private final IWebView mWebView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public EpgLogDelegate(IWebView webView) {
        mWebView = webView;
    }

    public void log(String script) {
        Log.d(TAG, script);
        callJs(script);
    }

    public void callJs(String script) {
        Runnable run = () -> mWebView.loadUrl("javascript:" + script);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mMainHandler.post(run);
        }
    }
}
