/* Stand-in for the QQ SDK's Tencent (com.tencent.tauth), the QQ sign-in service, which isn't run here: QQ counts
   as installed only when the device has its package, no session is ever valid, and every sign-in reports that
   the user cancelled. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.connect.auth.QQToken;

import java.util.HashMap;

public class Tencent {
    private final QQToken mToken = new QQToken();

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, IUiListener listener, HashMap<String, Object> params) {
        listener.onCancel();
        return 0;
    }

    public QQToken getQQToken() {
        return mToken;
    }
}
