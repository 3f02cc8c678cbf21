package com.brivetor.prisazo.application;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import com.brivetor.prisazo.event.LoginPayStatues;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.RequestUtil;
import com.brivetor.prisazo.pay.PayDelegate;
import com.brivetor.prisazo.receiver.AlarmReceiver;
import com.brivetor.prisazo.receiver.HomeWatcherReceiver;
import com.brivetor.prisazo.receiver.NetWorkStateReceiver;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * The story application. It starts the stores, the pay channel and the player factory, tracks the
 * activities and registers the network, home-key and alarm receivers. Login results are posted
 * from here as LoginPayStatues events.
 */
public class App extends Application {

    public static final String TAG = "App";

    private static App instance;

    /**
     * Set once the splash screen has run its start-up in this process; a later splash goes
     * straight home.
     */
    public boolean isSplash;

    public App() {
        // Set before onCreate, so static initialisers that read it find the application.
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ActivityListManager.getInstance().register(this);
        ConfigManager.getInstant().initPlayManager();
        PayDelegate.initChannel(this);
        registerReceivers();
    }

    private void registerReceivers() {
        IntentFilter netFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        netFilter.addAction(NetWorkStateReceiver.NetState);
        register(new NetWorkStateReceiver(), netFilter, false);

        register(new HomeWatcherReceiver(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), false);

        // The alarm broadcasts come from the clock apps, so this one is exported.
        AlarmReceiver alarmReceiver = new AlarmReceiver();
        IntentFilter alarmFilter = new IntentFilter(AlarmReceiver.ACTION_CLOCK_STOP);
        for (String action : AlarmReceiver.CLOCKS) {
            alarmFilter.addAction(action);
        }
        register(alarmReceiver, alarmFilter, true);
    }

    private void register(BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Called by the splash screen once privacy and permissions are settled: loads the pop-ups and
     * the sales info for this session.
     */
    public void splash() {
        Log.i(TAG, "splash: ");
        isSplash = true;
        RequestUtil request = ConfigManager.getInstant().getRequest();
        request.init();
        request.getPopupData();
    }

    /**
     * The login event; its status carries isPay.
     */
    public void sendLoginSuccess(boolean isPay) {
        Log.i(TAG, "sendLoginSuccess: " + isPay);
        EventBus.getDefault().post(new LoginPayStatues(LoginPayStatues.Action.login, isPay));
    }

    /**
     * The phone number is verified (type 1 SMS code, 2 one-key login).
     */
    public void sendPhoneSuccess(int type) {
        Log.i(TAG, "sendPhoneSuccess: " + type);
        EventBus.getDefault().post(new LoginPayStatues(LoginPayStatues.Action.phoneNumberSuccess, true));
    }
}
