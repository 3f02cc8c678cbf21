/*
 * Turns the info, failure and success events of one named action into three outputs: a debug log
 * line, an optional toast, and a call-style string sent to an EpgLogDelegate. Each event builds
 * the same "onX:mAction= ... msg=..." text for the log and the toast. If a delegate is present, it
 * also logs a string shaped like on<Action><Event>('<text>').
 */
package com.brivetor.prisazo.pay.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.brivetor.prisazo.manager.ToastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.libweb.delegate.EpgLogDelegate;
import log.Logger;

public class GenOnCallback implements OnCallback {
    public String TAG = GenOnCallback.class.getSimpleName();
    /**
     * These constants are candidate values for mAction. With PAY, a failure with reason "x"
     * reaches the delegate as onPayFail('x').
     */
    public static final String AUTH = "Auth";
    public static final String USER = "User";
    public static final String PAY = "Pay";
    public static final String PLAY_URL = "PlayUrl";
    public String mAction;
    public EpgLogDelegate mEpgLogDelegate;
    /**
     * Defaults to false, so toasts stay off until a caller sets this field.
     */
    public boolean debug;

    public GenOnCallback(String action, EpgLogDelegate epgLogDelegate) {
        Logger.d(TAG, "GenOnCallback: " + action);
        this.mAction = action;
        this.mEpgLogDelegate = epgLogDelegate;
    }

    /**
     * Does nothing when debug is off, the text is empty, or no activity is on top. Otherwise it
     * posts the toast to that activity's UI thread, so callers on any thread can use it.
     */
    private void toast(String str){
        if (debug && !TextUtils.isEmpty(str)) {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null)
                activity.runOnUiThread(() -> ToastManager.showText(str));
        }
    }
    @Override
    public void onInfo(String message) {
        String msg = "onInfo:mAction= " + mAction + " msg=" + message;
        toast(msg);
        Logger.d(TAG, msg);
        if (mEpgLogDelegate != null) {
            // The message is inserted as-is between the single quotes.
            mEpgLogDelegate.log(String.format("on%sInfo('%s')", mAction, message));
        }
    }

    @Override
    public void onFail(String reason) {
        String msg = "onFail:mAction= " + mAction + " msg=" + reason;
        Logger.d(TAG, msg);
        toast(msg);
        if (mEpgLogDelegate != null) {
            mEpgLogDelegate.log(String.format("on%sFail('%s')", mAction, reason));
        }
    }

    @Override
    public void onSuccess(String message) {
        String msg = "onSuccess:mAction= " + mAction + " msg=" + message;
        Logger.d(TAG, msg);
        toast(msg);
        if (mEpgLogDelegate != null) {
            mEpgLogDelegate.log(String.format("on%sSuccess('%s')", mAction, message));
        }
    }
}
