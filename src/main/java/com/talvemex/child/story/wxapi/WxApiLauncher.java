package com.talvemex.child.story.wxapi;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

/**
 * The apps' WeChat wrapper, shared by story and picbook (so it names neither app's R). The apps
 * carry no WeChat SDK, so every call goes as it does on a phone without WeChat: the user is told
 * so, and a login ends as a failed WeChat login ("weChatlogin", false) and a payment as cancelled
 * ("cancelPay"), through the apps' LoginPayStatues events.
 */
public class WxApiLauncher {
    private static final String TAG = "WxApiLauncher";
    private static final String NOT_INSTALLED = "未安装微信";
    private static WxApiLauncher sInstance;

    public static synchronized WxApiLauncher getInstance() {
        if (sInstance == null) {
            sInstance = new WxApiLauncher();
        }
        return sInstance;
    }

    /**
     * @param type 1 for a login; other types bind an account
     */
    public void login(int type, Object extra) {
        sendAuthRequest(type, extra);
    }

    public void sendAuthRequest(int type, Object extra) {
        notInstalled("sendAuthRequest " + type);
        postStatus("weChatlogin");
    }

    public void pay(int type, String order) {
        notInstalled("pay " + type);
        postStatus("cancelPay");
    }

    public void share(Object shareBean) {
        notInstalled("share");
    }

    public void openWeChat() {
        notInstalled("openWeChat");
    }

    public void openOfficialAccount() {
        notInstalled("openOfficialAccount");
    }

    public void launch() {
        notInstalled("launch");
    }

    private void notInstalled(String call) {
        Log.i(TAG, call + ": " + NOT_INSTALLED);
        Application application = currentApplication();
        if (application != null) {
            Toast.makeText(application, NOT_INSTALLED, Toast.LENGTH_SHORT).show();
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each app listens for its own LoginPayStatues class; the one the running app has no
     * subscriber for goes nowhere.
     */
    private void postStatus(String action) {
        EventBus.getDefault().post(new com.brivetor.prisazo.event.LoginPayStatues(action, false));
        EventBus.getDefault().post(new com.prisazo.picbook.event.LoginPayStatues(action, false));
    }
}
