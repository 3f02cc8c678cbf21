/*
 * Hosts login: the LoginParamsBean from the "extra" intent extra goes to LoginHelper, which
 * reports back through the OnLoginListener methods here. Success finishes the activity after a
 * delay posted on a main-thread Handler, and failures finish it at once.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brivetor.prisazo.bean.LoginParamsBean;
import com.brivetor.prisazo.helper.LoginHelper;
import com.brivetor.prisazo.listener.OnLoginListener;

public abstract class BaseLoginActivity extends BaseActivity implements OnLoginListener {

    /**
     * This static field hides the inherited instance TAG, so code here always logs
     * "BaseLoginActivity".
     */
    public static final String TAG = "BaseLoginActivity";

    public LoginParamsBean mLoginParamsBean;

    public Handler mHandler;//延时

    public boolean isWxLogin() {
        // Both checks are false when no params were passed.
        return mLoginParamsBean != null && mLoginParamsBean.isWXLogin();
    }

    public boolean isOneKeyLogin() {
        return mLoginParamsBean != null && mLoginParamsBean.isOneKeyLogin();
    }

    public LoginHelper mLoginHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "onCreate: ");

        // Null if the intent has no such extra; the helper receives it as is.
        mLoginParamsBean = getIntent().getParcelableExtra("extra");

        mLoginHelper = new LoginHelper(this, mLoginParamsBean);
        mLoginHelper.setOnLoginListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i(TAG, "onDestroy: ");

        if (mHandler != null) {
            // Drops a pending delayed finish so it cannot run after destroy.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mLoginHelper != null) {
            mLoginHelper.onDestroy();
            mLoginHelper = null;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.i(TAG, "onBackPressed: ");
    }

    @Override
    public void onLoginSuccess(int delayTime) {

        Log.i(TAG, "onLoginSuccess: ");

        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        // Clears any earlier pending finish, so repeated successes schedule only one.
        mHandler.removeCallbacksAndMessages(null);

        mHandler.postDelayed(this::finish, delayTime);
    }

    @Override
    public void onLoginFailed() {
        Log.i(TAG, "onLoginFailed: ");
        finish();
    }

    @Override
    public void onLoginWeChatFailed() {
        finish();
    }
}
