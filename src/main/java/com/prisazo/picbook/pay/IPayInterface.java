/*
 * Declares what a pay backend supplies: lifecycle hooks, login, ordering, auth, play-url lookup
 * and user identity. Asynchronous answers go to the OnCallback passed in, as the auth and
 * getPlayUrl comments note.
 */
package com.prisazo.picbook.pay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.prisazo.picbook.pay.callback.OnCallback;

/**
 * 厂商实现
 */
public interface IPayInterface {

    void init(Application app);

    /**
     * Gives the backend the activity it may later use to open pages.
     */
    void onCreate(Activity context);

    void onResume();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     **判断是否未登陆，并弹出登录页
     * true 则表示已打开登录页，否则则参与登录信息
     */
    boolean login(boolean appLogin);

    /**
     * 开始订购。
     */
    void order(Context context, String ordestr, OnCallback callback);

    /**
     * 鉴权地址，异步
     */
    void auth(String authstr, OnCallback callback);

    /**
     * 获取播放地址，异步
     */
    void getPlayUrl(String playurlstr, OnCallback callback);

    /**
     * 获取用户ID
     */
    String getUserId();

    /**
     * 获取用户信息
     */
    String getUserInfo(String userstr, OnCallback callback);

    void setCallback(OnCallback onCallback);

    void destroy();

    String getHomePageId();
}
