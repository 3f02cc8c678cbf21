/*
 * Base for login screens. onCreate reads a LoginParamsBean from the "extra" intent extra, builds a
 * LoginHelper around it and registers itself as that helper's OnLoginListener. Failure callbacks
 * close the screen at once, while success closes it after a delay. onDestroy cancels a pending
 * close and releases the helper.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.prisazo.picbook.entity.LoginParamsBean;
import com.prisazo.picbook.listener.OnLoginListener;
import com.prisazo.picbook.utils.helper.LoginHelper;

public abstract class BaseLoginActivity extends BaseActivity implements OnLoginListener {
    // LoginHelper
    public LoginHelper mLoginHelper;
    public LoginParamsBean mLoginParamsBean;
    private static final String TAG = "BaseLoginActivity";
    // 是否微信登陆
    public boolean isWxLogin() {
        // Null-safe, so a launch without the extra reads as false.
        return mLoginParamsBean != null && mLoginParamsBean.isWXLogin();
    }

    // 是否在快速登陆校验
    public boolean isOneKeyLogin() {
        return mLoginParamsBean != null && mLoginParamsBean.isOneKeyLogin();
    }

    /**
     * @Description 登陆失败
     */
    @Override
    public void onLoginFailed() {
        Log.i(TAG, "onLoginFailed: ");
        finish();
    }

    /**
     * @Description 登陆成功后延时关闭页面用的Handler
     */
    private Handler mHandler;

    @Override
    public void onLoginSuccess(int status) {
        // 延时关闭当前页面
        Log.i(TAG, "onLoginSuccess: ");
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // Clearing first means a repeated success restarts the wait and only one finish is queued.
        // status is the delay in milliseconds; for example, 500 closes the screen half a second
        // later.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> finish(), status);
    }

    /**
     * @Description 微信登陆失败
     */
    @Override
    public void onLoginWeChatFailed() {
        finish();
    }

    // Activity生命周期
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
        mLoginParamsBean = getIntent().getParcelableExtra("extra");
        mLoginHelper = new LoginHelper(this, mLoginParamsBean);
        mLoginHelper.setOnLoginListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
        if (mHandler != null) {
            // Stops a queued finish from running after the activity is destroyed.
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
}
