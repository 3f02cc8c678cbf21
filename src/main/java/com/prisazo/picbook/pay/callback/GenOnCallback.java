/*
 * Reports the outcome of a pay, auth, play-url or user call, tagged with an action name. Each of
 * the three callbacks builds the same kind of message and logs it. It shows the message as a toast
 * when debug is on, and forwards a call-like line to the EpgLogDelegate when one was given.
 */
package com.prisazo.picbook.pay.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.libweb.delegate.EpgLogDelegate;
import com.hjq.toast.Toaster;

import log.Logger;

public class GenOnCallback implements OnCallback {
    /**
     * These action names are inserted into the forwarded text, so PAY gives lines such as
     * onPaySuccess('...').
     */
    public static final String PLAY_URL = "PlayUrl";
    public static final String AUTH = "Auth";
    public static final String PAY = "Pay";
    public static final String USER = "User";
    private final EpgLogDelegate mEpgLogDelegate;
    private String TAG = "GenOnCallback";

    protected String mAction;
    private boolean debug;//不要让用户看到

    public GenOnCallback(String action, EpgLogDelegate epgLogDelegate) {
        Logger.d(TAG, "GenOnCallback: " + action);
        this.mAction = action;
        mEpgLogDelegate = epgLogDelegate;
    }

    @Override
    public void onSuccess(String result) {
        String msg = "onSuccess:mAction= " + mAction + " msg=" + result;
        Logger.d(TAG, msg);
        toast(msg);
        if (mEpgLogDelegate != null) {
            // With action "Pay" and result "ok" this sends onPaySuccess('ok'). The result is
            // inserted as given, and quotes inside it are not escaped.
            mEpgLogDelegate.log(String.format("on%sSuccess('%s')", mAction, result));
        }
    }

    @Override
    public void onFail(String result) {
        String msg = "onFail:mAction= " + mAction + " msg=" + result;
        Logger.d(TAG, msg);
        toast(msg);
        if (mEpgLogDelegate != null) {
            mEpgLogDelegate.log(String.format("on%sFail('%s')", mAction, result));
        }
    }

    private void toast(String msg) {
        // debug is false unless set, so by default no toast appears.
        if (debug && !TextUtils.isEmpty(msg)) {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                // Posted to the UI thread because callbacks may arrive on another thread. Skipped
                // when ActivityUtils.getTopActivity() returns no activity.
                activity.runOnUiThread(() -> Toaster.show(msg));
            }
        }
    }

    @Override
    public void onInfo(String result) {
        String msg = "onInfo:mAction= " + mAction + " msg=" + result;
        toast(msg);
        Logger.d(TAG, msg);
        if (mEpgLogDelegate != null) {
            mEpgLogDelegate.log(String.format("on%sInfo('%s')", mAction, result));
        }
    }
}
