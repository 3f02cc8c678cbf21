/*
 * Configures the auth page as a portrait dialog, in the same order as the bottom dialog: base
 * setup, a switch-login text view, an xml action bar with a close button, then the base builder
 * restyled and applied. It differs by passing the package name captured at construction, adding 15
 * left and right margins to the login button, and leaving setDialogBottom at false.
 */
package com.prisazo.picbook.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prisazo.picbook.R;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.helper.AliAuthLoginHelper;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class DialogPortConfig extends BaseUIConfig {

    private static final String TAG = "DialogPortConfig";

    /**
     * Package name read once in the constructor and passed to the builder's setPackageName.
     */
    private String mPackageName;

    public DialogPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
        // Fully qualified because the unqualified AppUtils in this package is a different class.
        mPackageName = com.nirvana.tools.core.AppUtils.getPackageName(activity);
    }

    /**
     * Calls super first so that mUnit and the dialog sizes are set before the offsets below use
     * them.
     */
    @Override
    public void configAuthPage(AliAuthLoginHelper.AliListener listener) {

        //调用父类方法里的通用配置方法，并将回调监听传过去
        super.configAuthPage(listener);

        //其他登录方式的自定义控件的创建方式
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(mUnit * 6)).setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        if (mAliListener != null) {
                            mAliListener.onOtherLogin();
                        }
                        // Closes the page after notifying the listener, or without notifying if no
                        // listener is set.
                        mAuthHelper.quitLoginPage();
                    }
                }).build());

        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The close button reports cancellation and then leaves the page.
                        findViewById(R.id.btn_close).setOnClickListener(v -> {
                            if (mAliListener != null) {
                                mAliListener.onUserCancel();
                            }
                            mAuthHelper.quitLoginPage();
                        });
                    }
                })
                .build());

        // Example with mUnit 45 and mDialogWidth 288: the logo sits at 45, the number at 135 and
        // the login button at 180 with width 258, and the slogan sits at 0 with 20dp text. The
        // base builder's slogan and button offsets are replaced, and the orientation becomes
        // mAuthPageOrientation rather than the landscape value from builderConfig.
        AuthUIConfig.Builder builder = builderConfig();

        //以弹窗样式启动 设置弹窗宽度
        mAuthHelper.setAuthUIConfig(
                builder
                        .setNavHidden(true)
                        .setSwitchAccHidden(true)
                        .setNavReturnHidden(true)
                        .setDialogBottom(false)
                        .setPackageName(mPackageName)
                        .setNavColor(Color.TRANSPARENT)
                        .setWebNavColor(ContextCompat.getColor(mContext, R.color.color_5))
                        .setSloganText(mContext.getString(R.string.new_member_register_send_member))
                        .setSloganOffsetY(0)
                        .setSloganTextSizeDp(20)
                        .setSloganTextColor(ContextCompat.getColor(mContext, R.color.color_5))
                        .setLogoOffsetY(mUnit)
                        .setLogoWidth(60)
                        .setLogoHeight(60)
                        .setLogoImgDrawable(ContextCompat.getDrawable(mContext, R.mipmap.img_default_11))
                        .setNumFieldOffsetY(mUnit * 3)
                        .setNumberSizeDp(17)
                        .setLogBtnWidth(mDialogWidth - 30)
                        .setLogBtnMarginLeftAndRight(15)
                        .setLogBtnTextSizeDp(16)
                        .setLogBtnOffsetY(mUnit * 4)
                        .setPageBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_19))
                        .setPrivacyState(ConfigManager.getInstant().getAppBean().getLoginPrivacyState())
                        .setPrivacyMargin(16)
                        .setDialogWidth(mDialogWidth)
                        .setDialogHeight(mDialogHeight)
                        .setScreenOrientation(mAuthPageOrientation)
                        .create());
    }
}
