/*
 * Turns the auth SDK's one-tap phone login page into a full-screen page with its own layout.
 * configAuthPage runs in a set order: the base class sets up first with the listener, then a
 * custom XML layout is registered, then the UI config is built and applied to the helper. The
 * layout's close, WeChat and SMS buttons report to mAliListener. The WeChat and SMS buttons act
 * only when mIsChecked is set and a listener exists; otherwise showNotChecked runs. mIsChecked,
 * mAliListener and showNotChecked are not declared in this class.
 */
package com.prisazo.picbook.config;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.helper.AliAuthLoginHelper;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

/**
 * 自定义页面
 ***/
public class FullPortConfig  extends BaseUIConfig{
    private final String TAG = "FullPortConfigDR";
    private PhoneNumberAuthHelper mAuthHelper;

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper){
        super(activity, authHelper);
        mAuthHelper = authHelper;

    }

    private void addLayoutLogin(){
        // The click handlers read mIsChecked and mAliListener when a button is clicked, not when
        // the layout is registered, so the values at click time decide what happens.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_switch_other_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) { //取值ID实现设置图片、文字、按钮事件都写在这
                            // Close always quits the login page first; the cancel callback runs
                            // only when a listener is set.
                            findViewById(R.id.image_view_close).setOnClickListener(v -> { //关闭按钮
                                mAuthHelper.quitLoginPage();
                                if (mAliListener != null) {
                                    mAliListener.onUserCancel();
                                }
                            });
                            findViewById(R.id.ll_wx).setOnClickListener(v -> {
                                if (mIsChecked && mAliListener != null) {
                                    mAliListener.onClickWX();
                                } else {
                                    showNotChecked();
                                }
                            });
                            findViewById(R.id.ll_phone).setOnClickListener(v -> {
                                if (mIsChecked && mAliListener != null) {
                                    mAliListener.onClickMsg();
                                    // Unlike the WeChat path, the SMS path also closes the login
                                    // page after notifying the listener.
                                    mAuthHelper.quitLoginPage();
                                } else {
                                    showNotChecked();
                                }
                            });
                    }
                }).build()
        );


    }
    @Override
    public AuthUIConfig.Builder builderConfig() {
        // Starts from the base class's builder so its settings are kept. It then hides the
        // switch-account entry and the nav bar, and lays content under a transparent status bar.
        AuthUIConfig.Builder builder = super.builderConfig();
        builder.setSwitchAccHidden(true)
                .setNavColor(Color.WHITE)
                .setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Applying the config here is a side effect, so each call replaces the helper's UI config;
        // the builder is still returned for callers.
        mAuthHelper.setAuthUIConfig(builder.create());

        return builder;
    }
    @Override
    public void configAuthPage(AliAuthLoginHelper.AliListener aliListener) {
        super.configAuthPage(aliListener);
        addLayoutLogin();
        builderConfig();
    }
}
