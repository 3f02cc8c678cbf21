/*
 * Configures the auth page as a bottom dialog. After the base setup it registers a text view that
 * hands off to another login method and an xml action bar whose close button cancels. It then
 * restyles the base builder with dialog offsets and sizes and applies it. Each exit from the page
 * here calls the listener first, when one is set, and then quitLoginPage.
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

public class DialogBottomConfig extends BaseUIConfig {


    public DialogBottomConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * super.configAuthPage must come first: it fills mUnit, mDialogWidth and mDialogHeight, which
     * every size below reads, and it clears earlier registered views.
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
                        // The page closes even when no listener is set.
                        mAuthHelper.quitLoginPage();
                    }
                }).build());

        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.btn_close).setOnClickListener(v -> {
                            if (mAliListener != null) {
                                mAliListener.onUserCancel();
                            }
                            mAuthHelper.quitLoginPage();
                        });
                    }
                })
                .build());

        // Replaces several base values: the slogan moves to offset 0, the number field to mUnit *
        // 3 and the login button to mUnit * 4 (135 and 180 when mUnit is 45), with a button width
        // of mDialogWidth - 30, which is 258 for a 288dp dialog. setDialogBottom is set to false
        // early in the chain and to true near the end; the later call is the last write. The
        // privacy checkbox starts in the state stored in the app bean.
        AuthUIConfig.Builder builder = builderConfig();

        //以弹窗样式启动 设置弹窗宽度
        mAuthHelper.setAuthUIConfig(
                builder
                        .setNavHidden(true)
                        .setSwitchAccHidden(true)
                        .setNavReturnHidden(true)
                        .setDialogBottom(false)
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
                        .setLogBtnTextSizeDp(16)
                        .setLogBtnOffsetY(mUnit * 4)
                        .setPageBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_19))
                        .setPrivacyState(ConfigManager.getInstant().getAppBean().getLoginPrivacyState())
                        .setPrivacyMargin(16)
                        .setDialogWidth(mDialogWidth)
                        .setDialogHeight(mDialogHeight)
                        .setDialogBottom(true)
                        .setScreenOrientation(mAuthPageOrientation)
                        .create());
    }
}
