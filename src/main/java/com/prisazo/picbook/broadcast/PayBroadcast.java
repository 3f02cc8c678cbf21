/*
 * Receives a broadcast, logs its action and its boolean "data" extra, and for the action
 * "loginAction" calls postAuth(1000) on the request object held by ConfigManager.
 */
package com.prisazo.picbook.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prisazo.picbook.manager.ConfigManager;

import log.Logger;

public class PayBroadcast extends BroadcastReceiver {

    private String TAG = "PayBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The extra defaults to false when absent; it is only logged and does not affect the
        // branch below.
        boolean data = intent.getBooleanExtra("data", false);
        Logger.d(TAG, "onReceive: action= " + action + " ;data=" + data);
        if ("loginAction".equals(action)) {
            ConfigManager.getInstant().getRequest().postAuth(1000);
        }
    }
}
