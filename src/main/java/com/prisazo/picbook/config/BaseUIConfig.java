/*
 * Shared setup for the one-click phone-number auth page driven by PhoneNumberAuthHelper. init maps
 * a Constant layout code to a subclass. The caller then runs configAuthPage, which each subclass
 * overrides and which calls super first: the base registers the click handler, clears registered
 * custom views, picks the page orientation, measures the screen in dp and derives the dialog
 * width, dialog height and mUnit. Subclasses then start from builderConfig(), extend it and
 * register their own views, so builderConfig and initSwitchView read fields that stay zero until
 * configAuthPage has run.
 */
package com.prisazo.picbook.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.R;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.helper.AliAuthLoginHelper;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseUIConfig {

    private static final String TAG = "BaseUIConfig";

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    public AliAuthLoginHelper.AliListener mAliListener;
    /**
     * Agreement checkbox state as last reported by click code 700003. It stays false until such an
     * event arrives.
     */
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
    /**
     * One tenth of mDialogHeight in dp, used as the vertical step when positioning page elements.
     */
    public int mUnit;

    /**
     * 创建获取登录窗口的控件
     *
     * @param currentOrientation 登录页样式
     * @param activity           当前活动
     * @param authHelper         SDK提供的授权主体
     * @return 对象
     */
    public static BaseUIConfig init(int currentOrientation, Activity activity, PhoneNumberAuthHelper authHelper) {
        // Codes without a case here (DIALOG_LAND, CUSTOM_VIEW, CUSTOM_XML or any other value)
        // return null, so callers must check the result before configuring.
        switch (currentOrientation) {
            case Constant.FULL_PORT:
                return new FullPortConfig(activity, authHelper);
            case Constant.FULL_LAND:
                return new FullLandConfig(activity, authHelper);
            case Constant.DIALOG_PORT:
                return new DialogPortConfig(activity, authHelper);
            case Constant.DIALOG_BOTTOM:
                return new DialogBottomConfig(activity, authHelper);
            default:
                return null;
        }
    }

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        // The application context is used for toasts and screen metrics. The activity itself is
        // kept for resources, its display rotation and its requested orientation.
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    public void onResume() {

    }

    public void configAuthPage(AliAuthLoginHelper.AliListener listener) {
        this.mAliListener = listener;
        // Only this listener registration checks for null; everything after this block calls
        // mAuthHelper directly, so a non-null helper is required.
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
            Log.i(TAG, "configAuthPage: " + jsonObj);
            // An empty payload leaves jsonObject null. Unparsable text becomes an empty object,
            // whose optBoolean and optString return false and an empty string.
            JSONObject jsonObject;
            try {
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = new JSONObject(jsonObj);
                } else {
                    jsonObject = null;
                }
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }

            // 700000 logs and closes the page, and 700001 only logs. 700002 shows the agreement
            // toast when the payload's isChecked is false, 700003 copies isChecked into
            // mIsChecked, and 700004 logs the protocol name and url.
            switch (code) {
                case "700000":
                    Log.e(TAG, "点击了授权页默认返回按钮");
                    mAuthHelper.quitLoginPage();
                    break;
                case "700001":
                    Log.e(TAG, "点击了授权页默认切换其他登录方式");
                    break;
                case "700002":
                    if (!jsonObject.optBoolean("isChecked")) {
                        showNotChecked();
                    }
                    break;

                case "700003":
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
        // Clears both kinds of registered views first, so that only the xml and view configs a
        // subclass adds after super.configAuthPage stay registered.
        mAuthHelper.removeAuthRegisterViewConfig();
        //设置授权页方向为竖屏跟随传感器
        mAuthPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        //适配安卓8.0设备
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Only API 26 gets BEHIND instead of sensor portrait; updateScreenSize then resolves
            // BEHIND through the activity's requested orientation.
            mAuthPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // Must run before the size math below, because it sets mScreenWidthDp and mScreenHeightDp.
        updateScreenSize(mAuthPageOrientation);

        //弹窗模式宽设置
        mDialogWidth = (int) (mScreenWidthDp * 0.8f);
        // Example for a 360x780dp portrait screen: width is (int)(288.0) = 288, height is
        // (int)(507.0) - 50 = 457, mUnit is 457 / 10 = 45, and the login button height is
        // (int)(54.0) = 54.
        mDialogHeight = (int) (mScreenHeightDp * 0.65f) - 50;
        //单位,方便对齐
        mUnit = mDialogHeight / 10;
        //登录按钮高度
        mLogBtnHeight = (int) (mUnit * 1.2);
    }

    public void showNotChecked() {
        Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置一键登录界面相关控件
     *
     * @return 对象
     */
    public AuthUIConfig.Builder builderConfig() {
        // Returns an unapplied builder; subclasses extend it and pass create() to setAuthUIConfig.
        // With mUnit 45 and a screen height of 780dp, the number field sits at 15, the slogan at
        // 135, the login button at 225 and the privacy text at 585. The orientation set here is
        // sensor landscape (BEHIND on API 26); the dialog subclasses later call
        // setScreenOrientation(mAuthPageOrientation) instead.
        Resources res = mActivity.getResources();
        //设置用户协议
        String clause1 = res.getString(R.string.user_protocol);
        String clause2 = res.getString(R.string.privacy_protocol);
        String clause3 = res.getString(R.string.child_protocol);
        //适配安卓8.0设备
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // The button text size converts 20sp to px using the font scale, then back to dp, so it
        // follows the user's font size: at density 3 and font scale 1.15, 20sp becomes 69px, which
        // is 23dp.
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
                .setSloganTextColor(ContextCompat.getColor(mActivity, R.color.b797979))
                .setLogBtnText(res.getString(R.string.a_key_to_log_in))
                .setLogBtnWidth(mDialogWidth / 2)
                .setLogBtnTextColor(ContextCompat.getColor(mActivity, R.color.color_735300))
                .setLogBtnTextSizeDp(ConvertUtils.px2dp(ConvertUtils.sp2px(20)))
                .setLogBtnBackgroundDrawable(ContextCompat.getDrawable(mActivity, R.drawable.register_login_go))
                .setWebNavTextSizeDp(20)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setAppPrivacyColor(ContextCompat.getColor(mActivity, R.color.color_8), ContextCompat.getColor(mActivity, R.color.b0094ff))
                .setPrivacyState(false)
                .setScreenOrientation(orientation)
                .setUncheckedImgDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_vector_onekey_false))
                .setCheckedImgDrawable(ContextCompat.getDrawable(mActivity,
                        R.drawable.ic_vector_onekey_true));
    }

    /**
     * 创建其他方式登录自定义的View
     *
     * @param topMargin 高度
     * @return 自定义的View控件
     */
    public View initSwitchView(int topMargin) {
        TextView switchLoginView = new TextView(mActivity);
        // Height and top margin both pass through ConvertUtils.dp2px.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        ConvertUtils.dp2px(50));
        // topMargin is treated as dp: a subclass passing mUnit * 6 = 270 ends up at 810px on a
        // density-3 display.
        params.setMargins(0, ConvertUtils.dp2px(topMargin), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchLoginView.setText(R.string.switch_msg);
        switchLoginView.setTextColor(Color.BLACK);
        //设置字体单位为sp
        switchLoginView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchLoginView.setLayoutParams(params);

        return switchLoginView;
    }


    /**
     * 更新屏幕尺寸
     *
     * @param orientation 屏幕显示方式
     */
    public void updateScreenSize(int orientation) {

        //屏幕高(dp)
        int screenHeight = AppUtils.px2dp(mContext, AppUtils.getPhoneHeightPixels(mContext));
        //屏幕宽(dp)
        int screenWidth = AppUtils.px2dp(mContext, AppUtils.getPhoneWidthPixels(mContext));

        //获取当前activity显示屏幕的旋转方式
        int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        //方向跟随activity时，获取当前activity的方向
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            // BEHIND is resolved to the activity's own requested orientation. If that matches
            // neither the landscape nor the portrait codes below, the live display rotation
            // decides.
            orientation = mActivity.getRequestedOrientation();
        }
        //横屏方向按旋转90处理，竖屏方向按旋转180处理
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            // Landscape requests map to 90 degrees so that width and height swap; portrait
            // requests map to 180, which keeps them as they are. Example: a 360x780dp screen with
            // a landscape request becomes width 780, height 360.
            rotation = Surface.ROTATION_90;
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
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
                mScreenWidthDp = screenHeight;
                mScreenHeightDp = screenWidth;
                break;
            // Any other value leaves the previous sizes in place, and those are zero before the
            // first call.
            default:
                break;
        }
    }
}
