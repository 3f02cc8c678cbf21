/*
 * Contract for a payment back end. It covers Activity lifecycle hooks, one-time init and destroy
 * with the Application, and asynchronous operations (order, auth, play URL, user info) that report
 * through an OnCallback.
 */
package com.brivetor.prisazo.pay.iml;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.brivetor.prisazo.pay.callback.OnCallback;

public interface IPayInterface {

    void onCreate(Activity activity);

    void onResume();

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void order(Context context, String productId, OnCallback onCallback);

    void auth(String data, OnCallback onCallback);

    boolean login(boolean isToApp);

    void getPlayUrl(String params, OnCallback onCallback);

    /**
     * Returns a String directly while also taking a callback for the outcome.
     */
    String getUserInfo(String params, OnCallback onCallback);

    String getHomePageId();

    String getUserId();

    void setCallback(OnCallback callback);

    void init(Application application);

    void destroy();
}
