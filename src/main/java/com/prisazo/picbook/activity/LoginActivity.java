/*
 * Login screen with a transparent background for the WeChat flow: onCreate runs the base login
 * setup, then init shows the WeChat login dialog when isWxLogin() holds and finishes when that
 * dialog's callback fires. onResume also finishes once mLoginHelper.isClick is set, and every
 * close plays the slide-out animation.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;

import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.MbLog;

public class LoginActivity extends BaseLoginActivity {

    @Override
    public int getNormalBG() {
        return android.R.color.transparent;
    }

    private void init() {
        if (isWxLogin()) {
            // Source 1 passes isDark as true; every other source value passes false.
            boolean isDark = mLoginParamsBean.getSource() == 1;
            mLoginHelper.showWXLoginDialog(isDark, dialog -> {
                finish();
            });
        }
    }

    @Override
    public void finish() {
        // The transition is overridden right after super.finish() so slide_bottom_out replaces the
        // default exit animation.
        super.finish();
        overridePendingTransition(R.anim.null_anim, R.anim.slide_bottom_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        MbLog.e("Restart了");
        MbLog.e("Restart了");
    }

    @Override
    public void onStart() {
        super.onStart();
        MbLog.e("onStart了");
        MbLog.e("onStart了");
    }

    @Override
    public void onResume() {
        super.onResume();
        MbLog.e("Resume了");
        MbLog.e("Resume了");
        if (mLoginHelper.isClick) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MbLog.e("onPause了");
        MbLog.e("onPause了");
    }

    @Override
    public void onStop() {
        super.onStop();
        MbLog.e("onStop了");
        MbLog.e("onStop了");
    }
}
