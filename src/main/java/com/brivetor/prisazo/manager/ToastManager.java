/*
 * Shows short messages: a custom centred toast when a live MainActivity exists, otherwise the
 * library's default short toast.
 */
package com.brivetor.prisazo.manager;

import android.app.Activity;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.brivetor.prisazo.activity.MainActivity;
import com.brivetor.prisazo.application.App;
import com.talvemex.child.story.databinding.LayoutToast2Binding;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public class ToastManager {


    /**
     * Returns false for null and for activities that are destroyed or finishing, so no toast
     * layout is inflated from a dying activity.
     */
    public static boolean isShowView(Activity activity) {
        return activity != null && (!activity.isDestroyed() && !activity.isFinishing());
    }

    public static void showText(int textId) {
        showText(App.getInstance().getString(textId));
    }

    public static void showView(Activity activity, String text) {
        LayoutToast2Binding binding = LayoutToast2Binding.inflate(activity.getLayoutInflater());
        binding.textView.setText(text);

        ToastUtils toastUtils = new ToastUtils();
        toastUtils.setGravity(Gravity.CENTER, 0, 0);
        // Cancelling first means a new message replaces any visible toast instead of queuing
        // behind it.
        ToastUtils.cancel();
        toastUtils.show(binding.getRoot());

    }

    public static void showText(String text) {
        List<Activity> activityList = ActivityUtils.getActivityList();
        // Only the first live MainActivity in the list is used, and the method returns right after
        // showing its toast.
        for (Activity activity : activityList) {
            // 使用自定义的 Toast
            if(activity instanceof  MainActivity && isShowView(activity)) {
                showView(activity,text);
                return;
            }
        }
        ToastUtils.showShort(text);
    }
}
