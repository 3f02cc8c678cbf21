package com.prisazo.picbook;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.hjq.toast.Toaster;
import com.prisazo.picbook.common.AppCommon;
import com.prisazo.picbook.db.MyOpenHelper;
import com.prisazo.picbook.event.LoginPayStatues;
import com.prisazo.picbook.gen.DaoMaster;
import com.prisazo.picbook.gen.DaoSession;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.RequestUtil;
import com.prisazo.picbook.pay.PayDelegate;
import com.prisazo.picbook.quanozo.EllaHelper;
import com.prisazo.picbook.receiver.AlarmReceiver;
import com.prisazo.picbook.receiver.NetWorkStateReceiver;
import com.prisazo.picbook.utils.AppManager;
import com.prisazo.picbook.utils.MbLog;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;

import lib.stats.core.Analytics;

/**
 * The picbook application. It starts the stores, the image host, the player factory and the pay
 * channel, tracks the activities for AppManager and registers the network, alarm and login
 * receivers. What needs the user's privacy consent starts in initForSplash. Login results are
 * posted from here as LoginPayStatues events.
 */
public class App extends Application {

    private static App instance;

    private DaoSession mDaoSession;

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
        Toaster.init(this);
        AppCommon.getInstant().init(this, MbLog.isDebuggable(), R.mipmap.img_default_11, ConfigManager.getInstant().getHostIMG());
        AppManager.getInstance().register(this);
        ConfigManager.getInstant().initPlayManager();
        PayDelegate.initChannel(this);
        registerReceivers();
    }

    private void registerReceivers() {
        IntentFilter netFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        netFilter.addAction(getPackageName() + ".Net");
        register(new NetWorkStateReceiver(), netFilter, false);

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
     * Called by the splash screen once privacy is accepted: starts the analytics and the reader
     * SDK and loads the pop-ups and the sales info for this session.
     */
    public void initForSplash() {
        MbLog.i("initForSplash");
        if (!UMConfigure.isInit) {
            Analytics.getInstance().init(this);
        }
        EllaHelper.getInstance().init(this);
        RequestUtil request = ConfigManager.getInstant().getRequest();
        request.init();
        request.getPopupData();
    }

    /**
     * The session over the local shelf of opened books, made on first use.
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            MyOpenHelper helper = new MyOpenHelper(this, "video_cache.db");
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }

    /**
     * The login event; its status carries isPay.
     */
    public void sendLoginSuccess(boolean isPay) {
        MbLog.i("sendLoginSuccess: " + isPay);
        EventBus.getDefault().post(new LoginPayStatues(LoginPayStatues.Action.login, isPay));
    }

    /**
     * The phone number is verified (source 1 SMS code, 2 one-key login).
     */
    public void sendPhoneSuccess(int source) {
        MbLog.i("sendPhoneSuccess: " + source);
        EventBus.getDefault().post(new LoginPayStatues(LoginPayStatues.Action.phoneNumberSuccess, true));
    }
}
