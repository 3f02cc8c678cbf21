/*
 * Collects static helpers for an Android UI: exact decimal division, click debouncing, screen
 * size, keyboard and focus handling, and image cleanup and loading for list items. It also picks
 * an image URL from an ImgJson, maps type strings to source codes, formats dates, reads activity
 * labels, converts Gson models and fills membership and protocol text views. setGeneralData,
 * setImageView and getIMG all resolve image URLs through getIMGJson. The only shared mutable state
 * is lastTime, which doubleClick both reads and writes.
 */
package com.brivetor.prisazo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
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

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.ImgJson;
import com.google.gson.Gson;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.listener.OnItemClickListener;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.transform.GlideRoundTransform;
import com.talvemex.child.story.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.brivetor.prisazo.util.GlideUtils;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StaticUtils {
    public static final String TAG = "StaticUtils";
    /**
     * Time in milliseconds of the last click that doubleClick let through; it starts at 0, so the
     * first call is never treated as a fast click.
     */
    public static long lastTime;
    /**
     * Window in milliseconds within which a second click counts as a fast repeat.
     */
    public static final long CLICK_THRESHOLD = 400L;
    /**
     * When true, doubleClick reports every click as fast; it is false here, so only the time check
     * decides.
     */
    public static final boolean isDebug = false;

    /**
     * Divides through BigDecimal, so the result is rounded to exactly scale decimal places, e.g.
     * divide(10, 3, 2, BigDecimal.ROUND_HALF_UP) gives 3.33. A v2 of zero makes BigDecimal throw
     * ArithmeticException.
     */
    public static double divide(double v1, double v2, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString keeps the short decimal form, so 0.1 becomes 0.1 rather
        // than the long exact binary expansion that new BigDecimal(0.1) would give.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, roundingMode).doubleValue();
    }

    /**
     * 判断是否是快速点击
     *
     * @return boolean
     */
    public static boolean doubleClick() {
        // With the last accepted click at 1000 ms, a call at 1300 ms gives 300 < 400 and returns
        // true, while a call at 1450 ms returns false.
        boolean click = System.currentTimeMillis() - lastTime < CLICK_THRESHOLD;
        Log.i(TAG, "doubleClick: " + click);
        if (click || isDebug) {
            return true;
        }
        // lastTime only moves on accepted clicks, so a steady stream of fast clicks keeps being
        // measured from the last accepted one.
        lastTime = System.currentTimeMillis();
        return false;
    }

    /**
     * Returns null only for a null context; otherwise it fills new metrics from the default
     * display of the window service.
     */
    public static DisplayMetrics getDisplayMetric(Context context) {
        if (context == null) {
            return null;
        }
        WindowManager wm = (WindowManager) context
                .getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    /**
     * Returns 0 for a null context, which is the only case where getDisplayMetric would return
     * null.
     */
    public static int getDisplayMetricsWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = getDisplayMetric(context);
        return dm.widthPixels;
    }

    public static int getDisplayMetricsHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = getDisplayMetric(context);
        return dm.heightPixels;
    }

    /**
     * 隐藏虚拟键盘
     *
     * @param mContext Context
     * @param windowToken IBinder
     * @return boolean
     */
    public static boolean hideKeyboard(Context mContext, IBinder windowToken) {
        // A null token returns false without touching mContext.
        if (null != windowToken) {
            InputMethodManager imm = (InputMethodManager) mContext.getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    public static void setDefaultFocus(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.requestFocusFromTouch();
    }

    /**
     * Resizes only ViewGroup instances, truncating the floats to whole pixels; any other view is
     * left unchanged. The view must already have layout params.
     */
    public static void setParams(View view, float width, float height) {
        if (view == null) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) width;
            layoutParams.height = (int) height;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Clears focus, strips images from the whole subtree and then detaches all children; a
     * non-group view only loses focus.
     */
    public static void cleanImage(View v) {
        if (v == null) {
            return;
        }
        v.clearFocus();
        if (v instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) v;
            cleanImageView(root);
            root.removeAllViews();
        }
    }

    /**
     * Walks the tree depth-first, recursing into nested groups and releasing each ImageView's
     * drawable and tag so that no image or tag object stays attached to the emptied view.
     */
    public static void cleanImageView(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                cleanImageView((ViewGroup) view);
            } else if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                imageView.setImageDrawable(null);
                imageView.setTag(null);
                imageView.setImageResource(android.R.color.transparent);
                imageView.setImageResource(0);
            }
        }
    }

    /**
     * Sizes an item view from dimension resource ids, where 0 means MATCH_PARENT, loads its image
     * through GlideUtils and shows or hides the name label. The root is R.id.item_root if the
     * holder has it, otherwise the convert view, and that root is returned.
     */
    public static View setGeneralData(DRViewHolder holder, int widthDimens, int heightDimens, String name, int nameBackground, Object imgSrc,
                                      int wh, boolean isRoundCorner, boolean isShowName, RequestOptions options) {
        View view = holder.getView(R.id.item_root);
        if (view == null) {
            view = holder.getConvertView();
        }
        Context context = view.getContext();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Resources resources;
        resources = context.getResources();
        if (widthDimens != 0) {
            layoutParams.width = (int) resources.getDimension(widthDimens);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (heightDimens != 0) {
            layoutParams.height = (int) resources.getDimension(heightDimens);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(layoutParams);
        ImageView imageView = holder.getView(R.id.image_view_phone);
        //资源id
        int drawableId = 0;
        //网络图片
        String url = null;
        // imgSrc may be an ImgJson, resolved to a URL for the given wh, a URL string, or any other
        // non-null value, which must be an Integer drawable id because of the cast.
        if (imgSrc instanceof ImgJson) {
            url = getIMGJson((ImgJson) imgSrc, wh);
        } else if (imgSrc instanceof String) {
            url = (String) imgSrc;
        } else if (imgSrc != null) {
            drawableId = (int) imgSrc;
        }
        // The rounded path loads only the URL, using the caller's options, or when none are given,
        // GlideUtils defaults plus a GlideRoundTransform with all four corner flags set.
        if (isRoundCorner) {
            GlideUtils.loadPicture(url, imageView, options == null ?
                    GlideUtils.getRequestOptions(false)
                            .transform(new GlideRoundTransform(20, true, true, true, true)) : options);
        } else {
            // The plain path also passes drawableId, so a resource image can show when there is no
            // URL.
            GlideUtils.loadPicture(url, imageView, drawableId, false);
        }
        TextView textViewName = holder.getView(R.id.text_view_name);
        if (textViewName != null) {
            // The label is hidden when the name is empty or isShowName is false; otherwise it gets
            // the text, a transparent background and white text.
            if (TextUtils.isEmpty(name) || !isShowName) {
                textViewName.setVisibility(View.GONE);
            } else {
                textViewName.setVisibility(View.VISIBLE);
                textViewName.setText(name);
                textViewName.setBackgroundResource(android.R.color.transparent);
                textViewName.setTextColor(ContextCompat.getColor(context, com.lib.common.R.color.white));
            }
        }
        return view;
    }

    public static void setImageView(Object url, ImageView imageView, RequestOptions options, int wh) {
        String imgUrl = getIMG(url, wh);
        GlideUtils.loadPicture(imgUrl, imageView, options);
    }

    /**
     * Turns an ImgJson or a plain string into a URL; any other type, including null, yields null.
     */
    public static String getIMG(Object url, int wh) {
        if (url instanceof ImgJson) {
            return getIMGJson((ImgJson) url, wh);
        } else if (url instanceof String) {
            return (String) url;
        } else {
            return null;
        }
    }

    /**
     * Picks an image URL for the requested wh and returns null for a null ImgJson or when every
     * candidate is empty.
     */
    public static String getIMGJson(ImgJson imgJson, int wh) {
        String result = null;
        if (imgJson == null) {
            return null;
        }
        String wh169 = imgJson.getWh169();
        String wh34 = imgJson.getWh34();
        String wh11 = imgJson.getWh11();
        String hd = imgJson.getHd();
        String sd = imgJson.getSd();
        // Values 169, 34 and 11 select the matching getWh field and 1 selects hd; any other wh, or
        // an empty match, falls through to the fallback below.
        if (wh == 169 && !TextUtils.isEmpty(wh169)) {
            result = wh169;
        } else if (wh == 34) {
            if (!TextUtils.isEmpty(wh34)) {
                result = wh34;
            }
        } else if (wh == 11 && !TextUtils.isEmpty(wh11)) {
            result = wh11;
        } else if (wh == 1 && !TextUtils.isEmpty(hd)) {
            result = hd;
        }
        // The fallback order is hd, wh169, wh34, wh11, sd. For example, wh = 34 with wh34 empty
        // and hd set returns hd.
        if (TextUtils.isEmpty(result)) {
            if (!TextUtils.isEmpty(hd)) {
                result = hd;
            } else if (!TextUtils.isEmpty(wh169)) {
                result = wh169;
            } else if (!TextUtils.isEmpty(wh34)) {
                result = wh34;
            } else if (!TextUtils.isEmpty(wh11)) {
                result = wh11;
            } else if (!TextUtils.isEmpty(sd)) {
                result = sd;
            }
        }

        return result;
    }

    /**
     * Maps a type string to a source code: menu types checked by ConstantUtil give 100, the six
     * fixed names give 101 to 106, and anything else, including null, gives 0.
     */
    public static int getSourceType(String type) {
        int source = 0;
        if (ConstantUtil.isMenu(type)) {
            source = 100;
        } else if ("collection".equals(type)) {
            source = 101;
        } else if ("playbackrecord".equals(type)) {
            source = 102;
        } else if ("art".equals(type)) {
            source = 103;
        } else if ("recommend".equals(type)) {
            source = 104;
        } else if ("album".equals(type)) {
            source = 105;
        } else if ("tag".equals(type)) {
            source = 106;
        }
        return source;
    }

    /**
     * Returns an empty string for a null date; it builds a new SimpleDateFormat with the default
     * locale on each call, so no formatter is shared between threads.
     */
    public static final String getDate(Date time, String dateTimeFormat) {
        String date = "";
        if (time == null) {
            return date;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateTimeFormat);
        date = format.format(time);

        return date;
    }

    public static String getLabel(Activity activity) {
        if (activity == null) {
            return null;
        }
        try {
            PackageManager pm = activity.getPackageManager();
            // Looks up the activity under the app's own package name and the activity's runtime
            // class name.
            ActivityInfo info = pm.getActivityInfo(
                    new ComponentName(AppUtils.getAppPackageName(), activity
                            .getClass().getName()), PackageManager.MATCH_DEFAULT_ONLY);

            // An explicit label resource is used only when it is positive and the activity is
            // exported; otherwise loadLabel falls back to the default label resolution of
            // PackageManager.
            if (info.labelRes > 0 && info.exported) {
                String label = activity.getString(info.labelRes);
                if (label != null) {
                    return label;
                }
            }

            // Any exception, such as the component not being found, is logged and turned into a
            // null result.
            return info.loadLabel(pm).toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.w(TAG, "getLabel,Exception=" + e.getMessage());
            return null;
        }
    }

    /**
     * Removes two fixed app-name strings from the title; null or empty input is returned
     * unchanged.
     */
    public static String replaceAppName(String title) {
        if (!TextUtils.isEmpty(title)) {
            return title.replace("萌宝儿歌故事", "").replace("萌宝绘本故事", "");
        }

        return title;
    }

    /**
     * Converts between the two response types by serializing to JSON and parsing it back, so only
     * fields whose JSON names match in ResListResponse are carried over.
     */
    public static ResListResponse getResListResponse(MenuListResponse menuListResponse) {
        Gson gson = new Gson();
        String json = gson.toJson(menuListResponse);
        return gson.fromJson(json, ResListResponse.class);
    }


    /**
     * For VIP users, shows the valid date followed by the expire string in color_9; for others,
     * shows the member_date string in color_1.
     */
    public static void setMemberDataText(TextView textSpeedModel) {
        if (textSpeedModel == null) {
            return;
        }
        String memberText;
        int color;
        boolean vip = ConfigManager.getInstant().getUserBean().isVIP();
        if (vip) {
            color = R.color.color_9;
            memberText = ConfigManager.getInstant().getUserBean().getValidDate() +
                    App.getInstance().getString(R.string.expire);
        } else {
            color = R.color.color_1;
            memberText = App.getInstance().getString(R.string.member_date);
        }
        textSpeedModel.setText(memberText);
        textSpeedModel.setTextColor(ContextCompat.getColor(textSpeedModel.getContext(), color));
    }


    /**
     * Sets the renew text for VIP users and the pay text for everyone else.
     */
    public static void setMemberPayText(TextView textSpeedModel) {
        if (textSpeedModel == null) {
            return;
        }
        String memberText;
        boolean vip = ConfigManager.getInstant().getUserBean().isVIP();
        if (vip) {
            memberText = App.getInstance().getString(R.string.go_renew);
        } else {
            memberText = App.getInstance().getString(R.string.go_pay);
        }
        textSpeedModel.setText(memberText);
    }

    /**
     * Builds the protocol sentence from R.string.product_protocol with the app name and the two
     * protocol names. Each name becomes a clickable span that reports position 1 or 2 to the
     * listener.
     */
    public static void setSpannableText(TextView protocolTextView, OnItemClickListener onClickListener) {
        if (protocolTextView == null) {
            return;
        }
        Context context = protocolTextView.getContext();
        String serverName = context.getResources().getString(R.string.user_protocol);
        String onlineName = context.getResources().getString(R.string.privacy_protocol);

        String template = context.getResources().getString(R.string.product_protocol, AppUtils.getAppName(), serverName, onlineName);

        // indexOf gives the first occurrence, so both names must appear in the formatted template
        // for the span ranges to be valid.
        int start1 = template.indexOf(serverName);
        int start2 = template.indexOf(onlineName);

        SpannableString string = new SpannableString(template);
        //设置文字大小
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ConvertUtils.sp2px(14), false);
        // Applies a 14sp absolute size to the whole text before the link spans are added.
        string.setSpan(absoluteSizeSpan, 0, template.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan mClickableSpan1 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Both link spans are drawn in color_7 with no underline.
                ds.setColor(ContextCompat.getColor(context, R.color.color_7));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: ");
                if (onClickListener != null) {
                    onClickListener.onItemClick(null, null, 1);
                }
            }
        };
        ClickableSpan mClickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, R.color.color_7));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Log.i(TAG, "onClick: ");
                if (onClickListener != null) {
                    onClickListener.onItemClick(null, null, 2);
                }
            }
        };
        string.setSpan(mClickableSpan1, start1, start1 + serverName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        string.setSpan(mClickableSpan2, start2, start2 + onlineName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without LinkMovementMethod, the TextView would not route touches to the ClickableSpans.
        protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        protocolTextView.setText(string);
    }

    /**
     * Shows a message dialog with a single confirm button; confirmClick and onDismiss are passed
     * straight to the builder.
     */
    public static void showAlert(Context context, String msg,
                                 DialogInterface.OnClickListener confirmClick, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton(R.string.confirm, confirmClick)
                .setOnDismissListener(onDismiss).show();
    }

    /**
     * Calls ConnectivityManager's getMobileDataEnabled method through reflection.
     */
    public static boolean isMobileEnableReflex(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            return (boolean) method.invoke(connectivityManager);
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Reached when the reflective lookup or call throws, so any failure reads as mobile data
        // being off.
        return false;
    }
}
