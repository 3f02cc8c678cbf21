/*
 * Configures a full-screen landscape auth page. configAuthPage runs the base setup, registers an
 * xml layout with close, ll_wx and ll_phone controls, then calls builderConfig, which here both
 * builds and applies the UI config. The ll_wx and ll_phone handlers act only while mIsChecked, set
 * by the base click handler, is true.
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

public class FullLandConfig extends BaseUIConfig {

    private final String TAG = "FullPortConfigDR";
    /**
     * Shadows the base class's public mAuthHelper. The constructor stores the same helper in both
     * fields, so they refer to one object only while neither is reassigned.
     */
    private PhoneNumberAuthHelper mAuthHelper;

    public FullLandConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        this.mAuthHelper = authHelper;

    }

    @Override
    public void configAuthPage(AliAuthLoginHelper.AliListener listener) {

        //调用父类方法里的通用配置方法，并将回调监听传过去
        super.configAuthPage(listener);

        addLayoutLogin();

        // The returned builder is discarded because the override has already applied it.
        builderConfig();
    }

    @Override
    public AuthUIConfig.Builder builderConfig() {

        // Starts from the base builder, so the page keeps its sensor-landscape orientation (BEHIND
        // on API 26), and no dialog size is set.
        AuthUIConfig.Builder builder = super.builderConfig();

        builder.setSwitchAccHidden(true)
                .setNavColor(Color.WHITE)
                .setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Because the config is applied here, every call to builderConfig reconfigures the page.
        mAuthHelper.setAuthUIConfig(builder.create());

        return builder;

    }

    /**
     * 添加自定义登录页面的布局
     */
    private void addLayoutLogin() {

        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_switch_other_login_land, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        // Both close controls quit the page before notifying the listener, which
                        // is the reverse of the order used in the dialog configs.
                        findViewById(R.id.image_view_close).setOnClickListener(v -> {
                            mAuthHelper.quitLoginPage();
                            if (mAliListener != null) {
                                mAliListener.onUserCancel();
                            }
                        });
                        findViewById(R.id.close_text).setOnClickListener(v -> {
                            mAuthHelper.quitLoginPage();
                            if (mAliListener != null) {
                                mAliListener.onUserCancel();
                            }

                        });
                        findViewById(R.id.ll_wx).setOnClickListener(v -> {
                            // If the agreement is unchecked, or there is no listener, the toast
                            // shows instead. This handler never quits the page.
                            if (mIsChecked && mAliListener != null) {
                                mAliListener.onClickWX();
                            } else {
                                showNotChecked();
                            }
                        });
                        findViewById(R.id.ll_phone).setOnClickListener(v -> {
                            if (mIsChecked && mAliListener != null) {
                                mAliListener.onClickMsg();
                                // Unlike ll_wx, this path also closes the page after handing off.
                                mAuthHelper.quitLoginPage();
                            } else {
                                showNotChecked();
                            }
                        });
                    }
                })
                .build());
    }
}
