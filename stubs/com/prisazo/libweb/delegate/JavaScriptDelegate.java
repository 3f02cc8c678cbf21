/* Stand-in for the maker's web library: base of the apps' main JavaScript bridge; it holds the
 * back-key switch that the page sets and the EpgLogDelegate that answers the page. */
package com.prisazo.libweb.delegate;

import android.app.Activity;

public class JavaScriptDelegate {
    private volatile boolean mInterceptBackKey;
    private EpgLogDelegate mEpgLogDelegate;

    public JavaScriptDelegate(Activity activity) {
    }

    /**
     * While true the page handles the back key itself (it gets onKeyDown calls).
     */
    public boolean isInterceptBackKey() {
        return mInterceptBackKey;
    }

    public void setInterceptBackKey(boolean interceptBackKey) {
        mInterceptBackKey = interceptBackKey;
    }

    public EpgLogDelegate getEpgLogDelegate() {
        return mEpgLogDelegate;
    }

    public void setEpgLogDelegate(EpgLogDelegate epgLogDelegate) {
        mEpgLogDelegate = epgLogDelegate;
    }
}
