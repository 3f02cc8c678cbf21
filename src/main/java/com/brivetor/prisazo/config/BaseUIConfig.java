/*
 * init creates the concrete config, which is FullPortConfig for FULL_PORT. configAuthPage wires
 * the SDK click listener, clears earlier registered views, picks the page orientation, measures
 * the screen in dp and derives the dialog sizes. builderConfig turns those sizes into an
 * AuthUIConfig.Builder. Call order matters: builderConfig reads mScreenHeightDp, mUnit and
 * mDialogWidth, which stay 0 until configAuthPage has run. mIsChecked follows the privacy checkbox
 * through click callbacks.
 */
package com.brivetor.prisazo.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.brivetor.prisazo.helper.AliAuthLoginHelper;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.talvemex.child.story.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared layout and callbacks of the one-key login page. Subclasses call configAuthPage here
 * first, then register their own views and UI config.
 */
public abstract class BaseUIConfig {

    private static final String TAG = "BaseUIConfig";

    //竖屏全屏
    public static final int FULL_PORT = 0;

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    public AliAuthLoginHelper.AliListener mAliListener;
    public boolean mIsChecked;

    //屏幕宽
    public int mScreenWidthDp;
    //屏幕高
    public int mScreenHeightDp;
    //授权页方向
    public int mAuthPageOrientation;

    public int mDialogWidth;
    public int mDialogHeight;
    public int mLogBtnHeight;
    public int mUnit;

    /**
     * 创建获取登录窗口的控件
     *
     * @param currentOrientation 登录页样式，只有 FULL_PORT
     * @param activity           当前活动
     * @param authHelper         SDK提供的授权主体
     * @return 对象，其他样式为 null
     */
    public static BaseUIConfig init(int currentOrientation, Activity activity, PhoneNumberAuthHelper authHelper) {
        if (currentOrientation == FULL_PORT) {
            return new FullPortConfig(activity, authHelper);
        }
        // Any other style returns null, so callers must check the result.
        return null;
    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        // Strings, toasts and display metrics come from the application context, while rotation
        // and requested orientation come from mActivity.
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public void configAuthPage(AliAuthLoginHelper.AliListener listener) {
        this.mAliListener = listener;
        if (mAuthHelper != null) {
            mAuthHelper.setActivityResultListener(new ActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    Log.i(TAG, "onActivityResult: ");
                }
            });
        }
        //获取授权页点击回调
        mAuthHelper.setUIClickListener((code, context, jsonObj) -> {
            // The payload may be empty or malformed. Either way it becomes an empty JSONObject, so
            // optBoolean yields false and optString yields an empty string instead of throwing.
            Log.i(TAG, "configAuthPage: " + jsonObj);
            JSONObject jsonObject;
            try {
                jsonObject = TextUtils.isEmpty(jsonObj) ? new JSONObject() : new JSONObject(jsonObj);
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }

            switch (code) {
                case "700000":
                    Log.e(TAG, "点击了授权页默认返回按钮");
                    // Code 700000 is the default back button and closes the login page.
                    mAuthHelper.quitLoginPage();
                    break;
                case "700001":
                    Log.e(TAG, "点击了授权页默认切换其他登录方式");
                    break;
                case "700002":
                    // Code 700002 is a login button click. The toast shows when the privacy box is
                    // unchecked, and a missing isChecked counts as unchecked.
                    if (!jsonObject.optBoolean("isChecked")) {
                        showNotChecked();
                    }
                    break;
                case "700003":
                    // Code 700003 is a checkbox click and keeps the latest state in mIsChecked.
                    mIsChecked = jsonObject.optBoolean("isChecked");
                    break;
                case "700004":
                    Log.e(TAG, "点击协议，name: " + jsonObject.optString("name")
                            + ", url: " + jsonObject.optString("url"));
                    break;
                default:
                    break;
            }
        });

        //移除掉已设置的授权页样式
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Clears the XML and view configs registered on the helper, so subclasses can register
        // their own again.
        mAuthHelper.removeAuthRegisterViewConfig();
        //设置授权页方向为竖屏跟随传感器
        mAuthPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        //适配安卓8.0设备
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // On API 26 exactly, BEHIND makes the page follow the activity. updateScreenSize
            // resolves it through getRequestedOrientation.
            mAuthPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        updateScreenSize(mAuthPageOrientation);

        //弹窗模式宽设置
        mDialogWidth = (int) (mScreenWidthDp * 0.8f);
        // Worked example for a 400 x 800 dp portrait screen: width 320, height 800*0.65 = 520
        // minus 50 = 470, unit 47, login button height (int)56.4 = 56.
        mDialogHeight = (int) (mScreenHeightDp * 0.65f) - 50;
        //单位,方便对齐
        mUnit = mDialogHeight / 10;
        //登录按钮高度
        mLogBtnHeight = (int) (mUnit * 1.2);
    }

    public void showNotChecked() {
        ToastManager.showText(mContext.getString(R.string.please_agree_privacy));
    }

    /**
     * 设置一键登录界面相关控件
     */
    public AuthUIConfig.Builder builderConfig() {
        // Offsets scale with mUnit. With unit 47 the number field sits at 15, the slogan at 141,
        // the button at 235 and the privacy text at 0.75 of the screen height. The button is half
        // the dialog width, 160 here.
        Resources res = mActivity.getResources();
        //设置用户协议
        String clause1 = res.getString(R.string.user_protocol);
        String clause2 = res.getString(R.string.privacy_protocol);
        // The builder asks for sensor landscape, while configAuthPage sized the page for sensor
        // portrait. Both fall back to BEHIND on API 26.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        //适配安卓8.0设备
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // setPrivacyState(false) starts the privacy box unchecked, matching mIsChecked's default
        // of false.
        return new AuthUIConfig.Builder()
                .setAppPrivacyOne(clause1, ConfigManager.getInstant().getYHXY())
                .setAppPrivacyTwo(clause2, ConfigManager.getInstant().getYSXY())
                .setPrivacyOffsetY((int) (mScreenHeightDp * 0.75f))
                .setNavHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setWebNavColor(Color.WHITE)
                .setNumFieldOffsetY(mUnit / 3)
                .setLogBtnOffsetY(mUnit * 5)
                .setSloganOffsetY(mUnit * 3)
                .setSloganTextColor(ContextCompat.getColor(mActivity, R.color.color_3))
                .setLogBtnText(res.getString(R.string.login_and_register))
                .setLogBtnWidth(mDialogWidth / 2)
                .setLogBtnTextColor(ContextCompat.getColor(mActivity, R.color.white))
                .setLogBtnTextSizeDp(ConvertUtils.px2dp(ConvertUtils.sp2px(20)))
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_14_7))
                .setWebNavTextSizeDp(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyColor(ContextCompat.getColor(mActivity, R.color.color_3), ContextCompat.getColor(mActivity, R.color.color_7))
                .setPrivacyState(false)
                .setScreenOrientation(orientation)
                .setUncheckedImgDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_vector_checked_10_false))
                .setCheckedImgDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_vector_check_10_11));
    }

    /**
     * 更新屏幕尺寸
     *
     * @param orientation 屏幕显示方式
     */
    public void updateScreenSize(int orientation) {
        // Pixels become dp rounded to nearest. For example, 1080 px at density 2.75 gives 392.7,
        // plus 0.5, truncated to 393.
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        //屏幕高(dp)
        int screenHeight = (int) (metrics.heightPixels / metrics.density + 0.5f);
        //屏幕宽(dp)
        int screenWidth = (int) (metrics.widthPixels / metrics.density + 0.5f);

        //获取当前activity显示屏幕的旋转方式
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        //方向跟随activity时，获取当前activity的方向
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            // BEHIND is replaced by the activity's requested orientation so the checks below can
            // classify it.
            orientation = mActivity.getRequestedOrientation();
        }
        //横屏方向按旋转90处理，竖屏方向按旋转180处理
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            // Any landscape request is treated as a 90-degree rotation, so width and height are
            // swapped below whatever the display reports.
            rotation = Surface.ROTATION_90;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            // Any portrait request is treated as 180 degrees, which keeps the measured width and
            // height. Other orientations fall through with the display's real rotation.
            rotation = Surface.ROTATION_180;
        }

        //根据rotation更新授权页尺寸
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = screenWidth;
                mScreenHeightDp = screenHeight;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                // Sideways rotations swap the measured sides so mScreenWidthDp always holds the
                // page's own width.
                mScreenWidthDp = screenHeight;
                mScreenHeightDp = screenWidth;
                break;
            default:
                break;
        }
    }
}
