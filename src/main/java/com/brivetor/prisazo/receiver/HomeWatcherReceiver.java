/*
 * Listens for the system-dialogs-close broadcast and reads its reason extra to tell apart a Home
 * key press, the recent-apps key, screen lock and the assist long press. Only the Home key case
 * acts: onKeyHome checks the project configuration and, when Home-key handling is registered, asks
 * ActivityListManager to exit the app. The other reasons are only logged or ignored.
 */
package com.brivetor.prisazo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.brivetor.prisazo.application.ActivityListManager;
import com.brivetor.prisazo.manager.ConfigManager;

import log.Logger;

public class HomeWatcherReceiver extends BroadcastReceiver {
    public String TAG = "HomeWatcherReceiver";
    public static final String LOG_TAG = "HomeReceiver";
    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    public static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    public static final String SYSTEM_DIALOG_REASON_LOCK = "lock";
    public static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

    private void onKeyHome() {
        Log.i(TAG, "onKeyHome: ");
        // The exit is gated by configuration, so with the flag off a Home press leaves the
        // activities running.
        if (ConfigManager.getInstant().getProjectBean().isRegisterHomeKey()) {
            //退出应用
            ActivityListManager.getInstance().exit(8);
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.d(LOG_TAG, "action: " + action);
        // A broadcast without an action is dropped here, before the action.equals comparison below
        // could be reached with null.
        if (action == null) {
            return;
        }
        // android.intent.action.CLOSE_SYSTEM_DIALOGS
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            Logger.d(LOG_TAG, "reason: " + reason);
            // Constant-first equals keeps a missing reason extra from throwing; a null reason
            // simply matches no branch.
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                // 按了HOME键
                onKeyHome();
            } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                // 长按HOME键:显示最近使用的程序列表
            } else if (SYSTEM_DIALOG_REASON_LOCK.equals(reason)) {
                // 锁屏
                Logger.d(LOG_TAG, "lock");
            } else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                // samsung long press Home key
                Logger.d(LOG_TAG, "assist");
            }
        }
    }
}
