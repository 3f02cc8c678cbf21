/*
 * Static helpers for an Android picture-book app, covering view cleanup and sizing, keyboard and
 * focus handling, screen metrics, dialogs, date formatting, image URL selection, membership texts
 * and the clickable agreement text. The only mutable shared state is lastTime, which doubleClick
 * reads and writes to throttle repeated taps. Image loading flows from setImageView through getIMG
 * and getIMGJson, which pick a URL, to GlideUtils. Membership texts read the VIP flag and valid
 * date from ConfigManager's user bean. Screen width and height both go through getDisplayMetric.
 */
package com.prisazo.picbook.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.constant.ConstantUtil;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.vo.ImgJson;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工具类
 */
public class StaticUtils {
    private static final String TAG = "StaticUtils";
    private static final boolean isDebug = false;
//====================================================================================================================

    /**
     * 获取移动数据开关状态
     */
    public static boolean isMobileEnableReflex(Context context) {//流量开关
        // Any failure, such as the method being absent on this platform or the call being refused,
        // is caught below and reported as false.
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getMobileDataEnabled is not public API, so it is looked up by name and made
            // accessible before invoke can call it.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (boolean) method.invoke(cm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 图片点击频频率率
     */
    private static long lastTime = 0; // 最后点击时间
    /**
     * 双击的判断标准
     */
    private static final long CLICK_THRESHOLD = 400; // 双击毫秒数

    /**
     * 点击图片快速无响应跳过
     */
    public static boolean doubleClick() {
        boolean isHits; // 双击
        // Example: with lastTime 1000, a call at 1300 gives 300 < 400 and returns true without
        // moving lastTime. A call at 1500 returns false and sets lastTime to 1500. Because
        // lastTime starts at 0, the first call returns false.
        isHits = System.currentTimeMillis() - lastTime < CLICK_THRESHOLD; // 最近时间小于双击间隔
        Log.i(TAG, "doubleClick: " + isHits);
        if (isHits) {
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;
    }

    /**
     * 显示提示框
     *
     * @param message            提示信息
     * @param positiveListener   确认点击事件
     * @param onDismissListener  dialog被关闭事件
     */
    public static void showAlert(Context context, String message,
                                 DialogInterface.OnClickListener positiveListener,
                                 DialogInterface.OnDismissListener onDismissListener) {
        // 提示框
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.confirm, positiveListener)
                .setOnDismissListener(onDismissListener).show();
    }

    /**
     * 获取activity的title
     */
    public static String getLabel(Activity context) {
        // A null activity yields null, the same result as a lookup failure.
        if (context == null) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            // The activity is looked up in the manifest by the app package and its runtime class
            // name. If it is not declared there, the lookup throws and the catch returns null.
            ActivityInfo info = pm.getActivityInfo(new ComponentName(AppUtils.getAppPackageName(), context.getClass().getName()),
                    PackageManager.MATCH_DEFAULT_ONLY);
            int labelRes = info.labelRes;
            // The explicit label resource is used only for exported activities. Otherwise the
            // package manager's loadLabel resolves the text.
            if (labelRes > 0 && info.exported) {
                String label = context.getString(labelRes);
                if (label != null) {
                    return label;
                }
            }
            return info.loadLabel(pm).toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "getLabel,Exception=" + e.getMessage());
        }
        return null;
    }

    /**
     * 键盘事件处理(收起)
     *
     * @return 是否成功收起
     */
    public static boolean hideKeyboard(Context context, IBinder binder) {
        // Without a window token there is nothing to hide, so false is returned. The boolean
        // otherwise comes from InputMethodManager.
        if (binder != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager
                    .hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }


    /**
     * 设置View 的宽高
     *
     * @param v      View，只对 ViewGroup 生效
     * @param width  宽，可为 ViewGroup.LayoutParams.WRAP_CONTENT 或 ViewGroup.LayoutParams.MATCH_PARENT
     * @param height 高，可为 ViewGroup.LayoutParams.WRAP_CONTENT 或 ViewGroup.LayoutParams.MATCH_PARENT
     */
    public static void setParams(View v, float width, float height) {
        // Only ViewGroups are resized. Other views are left unchanged. The float values are
        // truncated by the int cast (120.7 becomes 120), while MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) pass through intact.
        if (null == v) return;
        ViewGroup.LayoutParams layoutParams = null;
        if (v instanceof ViewGroup) {
            layoutParams = v.getLayoutParams();
            layoutParams.width = (int) width;
            layoutParams.height = (int) height;
            // Reassigning the layout params makes the view lay itself out again with the new size.
            v.setLayoutParams(layoutParams);
        }
    }

    //清除图片资源
    public static void cleanImage(View v) {
        if (v == null) {
            return;
        }
        v.clearFocus();
        // Image drawables are released across the whole subtree before the direct children are
        // detached.
        if (v instanceof ViewGroup) {
            cleanImageView((ViewGroup) v);
            ((ViewGroup) v).removeAllViews();
        }
    }

    private static void cleanImageView(ViewGroup v) {
        int count = v.getChildCount();
        // The child count is read once, which is sound because this walk removes no children.
        for (int i = 0; i < count; ++i) {
            View vd = v.getChildAt(i);
            if (vd instanceof ViewGroup) {
                cleanImageView((ViewGroup) vd);
            } else if (vd instanceof ImageView) {
                ImageView iv = (ImageView) vd;
                // The drawable and the tag are cleared, then setImageResource(0) leaves the view
                // with no image.
                iv.setImageDrawable(null);
                iv.setTag(null);
                iv.setImageResource(android.R.color.transparent);
                iv.setImageResource(0);
            }
        }
    }

    /**
     * The view is made focusable in both normal and touch mode, then focus is requested for each
     * mode.
     */
    public static void setDefaultFocus(View view) {
        if (null == view) return;
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }


    /**
     * The conversion serializes the menu to JSON and parses it back as ResListResponse. Fields
     * whose JSON names match are copied, and the rest keep their defaults.
     */
    public static ResListResponse getResListResponse(MenuListResponse menu){
        Gson gson=new Gson();
        String s = gson.toJson(menu);
        ResListResponse response = gson.fromJson(s, ResListResponse.class);
        return response;
    }
    /**
     * 获取屏幕分辨率
     */
    private static DisplayMetrics getDisplayMetric(Context context) {
        if (context == null) {
            return null;
        }
        // Metrics come from the default display through the application context's window manager.
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    /**
     * 获取宽度
     */
    public static int getDisplayMetricsWidth(Context context) {
        // A null context gives 0 instead of calling getDisplayMetric.
        if (context == null) {
            return 0;
        }
        return getDisplayMetric(context).widthPixels;
    }

    /**
     * 获取高度
     */
    public static int getDisplayMetricsHeight(Context context) {
        if (context == null) {
            return 0;
        }
        return getDisplayMetric(context).heightPixels;
    }

    /**
     * Maps a shape string to a numeric source code. The ConstantUtil.isMenu check runs first, so
     * any shape it accepts maps to 100. Unmatched shapes map to 0.
     */
    public static int getSourceType(String shape) {
        if (ConstantUtil.isMenu(shape)) {
            return 100;
        } else if ("collection".equals(shape)) {
            return 101;
        } else if ("playbackrecord".equals(shape)) {
            return 102;
        } else if ("art".equals(shape)) {
            return 103;
        }else if ("recommend".equals(shape)){
            return 104;
        } else if ("album".equals(shape)){
            return 105;
        } else if ("tag".equals(shape)){
            return 106;
        }
        return 0;
    }

    /**
     * A null date gives an empty string. A new SimpleDateFormat is built on each call with the
     * default locale, and an invalid pattern makes the constructor throw.
     */
    public static final String getDate(Date date, String format) {
        if (date == null) {
            return "";
        } else {
            SimpleDateFormat ssdf = new SimpleDateFormat(format);
            return ssdf.format(date);
        }
    }

    /**
     * 获取图片地址
     */
    public static String getIMG(Object img, int videoType) {
        // Only ImgJson and String inputs produce a URL. Any other object gives null.
        String url = null;
        if (img instanceof ImgJson) {
            url = getIMGJson((ImgJson) img,videoType);
        }else if (img instanceof String) {
            url = (String) img;
        }
        return url;
    }

    /**
     * 按比例获取图片地址，取不到时按 hd、16:9、3:4、1:1、sd 依次回退
     */
    public static String getIMGJson(ImgJson img ,int videoType) {
        String url = null;

        if (img != null) {
            String hd = img.getHd();
            String sd = img.getSd();
            String wh11 = img.getWh11();
            String wh34 = img.getWh34();
            String wh169 = img.getWh169();

            // A preferred ratio applies only when its field is non-empty. For example, videoType
            // 34 with an empty wh34 leaves url null, so hd is used if present. A videoType outside
            // 169, 34, 11 and 1 (such as 0) goes straight to the fallback chain.
            if (videoType == 169 && !TextUtils.isEmpty(wh169)) {
                url = wh169;
            } else if (videoType == 34) {
                if (!TextUtils.isEmpty(wh34)) {
                    url = wh34;
                }
            } else if (videoType == 11 && !TextUtils.isEmpty(wh11)) {
                url = wh11;
            } else if (videoType == 1 && !TextUtils.isEmpty(hd)) {
                url = hd;
            }

            // If every field is empty the result is null. For example, hd and wh169 empty with
            // wh34 set gives wh34.
            if (TextUtils.isEmpty(url)) {
                if (!TextUtils.isEmpty(hd)) {
                    url = hd;
                } else if (!TextUtils.isEmpty(wh169)) {
                    url = wh169;
                } else if (!TextUtils.isEmpty(wh34)) {
                    url = wh34;
                } else if (!TextUtils.isEmpty(wh11)) {
                    url = wh11;
                } else if (!TextUtils.isEmpty(sd)) {
                    url = sd;
                }
            }
        }

        return url;
    }

    /**
     * Strips two fixed app-name strings from a title. A null or empty name is returned unchanged.
     */
    public static String replaceAppName(String name) {
        if (!TextUtils.isEmpty(name)) {
            name = name.replace("萌宝儿歌故事","");
            name = name.replace("萌宝绘本故事","");
            return name;
        }
        return name;
    }

    /**
     * 设置会员到期提示
     */
    public static void setMemberDataText(TextView textView) {
        if (textView != null) {
            // VIP users get their valid date plus the expire suffix in color_9. Others get the
            // member_date text in color_1.
            boolean isVIP = ConfigManager.getInstant().getUserBean().isVIP();

            // This holds a color resource id, which ContextCompat resolves into an actual color
            // when the text is set.
            int color = R.color.color_1;
            String date = com.prisazo.picbook.App.getInstance().getString(R.string.member_date);

            if (isVIP) {
                color = R.color.color_9;
                date = ConfigManager.getInstant().getUserBean().getValidDate() + com.prisazo.picbook.App.getInstance().getString(R.string.expire);
            }

            textView.setText(date);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
        }
    }

    /**
     * 设置支付/增费文案
     */
    public static void setMemberPayText(TextView textView) {
        if (textView != null) {
            // The same VIP flag picks the renew text over the pay text.
            boolean isVIP = ConfigManager.getInstant().getUserBean().isVIP();

            String hintInfo = com.prisazo.picbook.App.getInstance().getString(R.string.go_pay);

            if (isVIP) {
                hintInfo = com.prisazo.picbook.App.getInstance().getString(R.string.go_renew);
            }

            textView.setText(hintInfo);
        }
    }

    /**
     * Divides through BigDecimal with an explicit scale and legacy int rounding mode. For example,
     * divide(10, 3, 2, BigDecimal.ROUND_HALF_UP) returns 3.33. A zero divisor makes
     * BigDecimal.divide throw ArithmeticException.
     */
    public static double divide(double v1, double v2, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Double.toString gives the shortest decimal form, so 0.1 becomes exactly 0.1 rather than
        // its long binary expansion. NaN or infinite inputs make the constructor throw
        // NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.divide(b2, scale, roundingMode).doubleValue();
    }

    /**
     * The image URL is resolved by getIMG, then handed with the options to GlideUtils for loading.
     */
    public static void setImageView(Object url, ImageView img, RequestOptions options, int videoType) {
        String  imageURL = getIMG(url, videoType);
        GlideUtils.loadPicture(imageURL, img,options);
    }

    /**
     * 设置协议文本
     *
     * @param textView
     * @param itemClick 文本点击回调
     */
    public static void setSpannableText(TextView textView, OnItemClickListener itemClick) {
        if (textView == null) {
            return;
        }

        final Context context = textView.getContext();
        String userAgreement = context.getResources().getString(R.string.user_protocol);
        String privacyPopAgreement = context.getResources().getString(R.string.privacy_protocol);
        // The product_protocol format receives the app name and both link titles. The spans below
        // depend on both titles appearing in the formatted result.
        String allMessage = context.getResources().getString(R.string.product_protocol, AppUtils.getAppName(), userAgreement, privacyPopAgreement);

        // indexOf finds the first occurrence of each title. A title missing from the message gives
        // -1, and setSpan then throws.
        int userAgreementStartIndex = allMessage.indexOf(userAgreement);//用户协议开始下标
        int privacyPopAgreementStartIndex = allMessage.indexOf(privacyPopAgreement);//隐私政策开始下标

        SpannableString spannableString = new SpannableString(allMessage);

        // Sets a 14sp size over the whole text. The value has been converted to pixels, so the dip
        // flag is false.
        spannableString.setSpan(
                new AbsoluteSizeSpan(ConvertUtils.sp2px(14), false),
                0, allMessage.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );

        //协议点击事件
        ClickableSpan userAgreementClickable = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Link text is drawn in color_7 with no underline.
                ds.setColor(ContextCompat.getColor(context, R.color.color_7));//文字颜色
                ds.setUnderlineText(false);//下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: ");
                if (itemClick != null) {
                    // Position 1 tells the listener the user agreement was tapped. The item and
                    // view arguments are null.
                    itemClick.onItemClick(null, null, 1);
                }
            }
        };
        //隐私协议点击事件
        ClickableSpan pricacyPopAgreementClick = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.color_7));//文字颜色
                ds.setUnderlineText(false);//下划线
            }

            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: ");
                if (itemClick != null) {
                    // Position 2 marks the privacy policy tap.
                    itemClick.onItemClick(null, null, 2);
                }
            }
        };
        //设定文本
        spannableString.setSpan(userAgreementClickable, userAgreementStartIndex,
                userAgreementStartIndex + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(pricacyPopAgreementClick, privacyPopAgreementStartIndex,
                privacyPopAgreementStartIndex + privacyPopAgreement.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod the TextView does not route taps to ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setText(spannableString);
    }
}
