/*
 * Builds a full-screen portrait one-click login page: configAuthPage runs the base setup with the
 * listener, registers an extra layout whose close, WeChat and SMS views report to that listener,
 * then builds the UI config and applies it to the auth helper.
 */
package com.brivetor.prisazo.config;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.brivetor.prisazo.helper.AliAuthLoginHelper;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.talvemex.child.story.R;

/**
 * 竖屏全屏登录页，带关闭、微信和短信登录入口
 */
public class FullPortConfig extends BaseUIConfig {

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * Registers the layout with the close, WeChat and SMS entries. mIsChecked and mAliListener are
     * read when a view is clicked.
     */
    private void addLayoutLogin() {
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_switch_other_login, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // Quits the page first and reports the cancel afterwards; with no listener
                        // set, the page still closes.
                        findViewById(R.id.image_view_close).setOnClickListener(v -> { //关闭按钮
                            mAuthHelper.quitLoginPage();
                            if (mAliListener != null) {
                                mAliListener.onUserCancel();
                            }
                        });
                        // WeChat leaves the login page open, unlike the SMS entry below; without
                        // the check or a listener, only showNotChecked runs.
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
                                // The SMS entry quits the page after handing control to the
                                // listener.
                                mAuthHelper.quitLoginPage();
                            } else {
                                showNotChecked();
                            }
                        });
                    }
                }).build()
        );
    }

    /**
     * Applies the config to the helper as well as returning the builder.
     */
    @Override
    public AuthUIConfig.Builder builderConfig() {
        AuthUIConfig.Builder builder = super.builderConfig();
        // Starts from the base builder and overrides parts of it: status bar color 0 is fully
        // transparent, and the fullscreen layout flag lets the page draw under the status bar.
        builder.setSwitchAccHidden(true)
                .setNavColor(Color.WHITE)
                .setNavHidden(true)
                .setStatusBarColor(0)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Calling builderConfig on its own already replaces the helper's UI config, so it changes
        // the helper's state as well as returning the builder.
        mAuthHelper.setAuthUIConfig(builder.create());
        return builder;
    }

    @Override
    public void configAuthPage(AliAuthLoginHelper.AliListener aliListener) {
        super.configAuthPage(aliListener);
        // The extra layout is registered before the UI config is built and applied.
        addLayoutLogin();
        builderConfig();
    }
}
