/*
 * Base dialog fragment that subclasses fill with a layout and view bindings while it handles the
 * window itself. onCreate fixes the no-title style and reads the layout id from setUpLayoutId.
 * onCreateView inflates that layout, lets a tap on the root dismiss the dialog, and hands a
 * DialogViewHolder to convertView. Each onStart applies the dim, gravity, animation and
 * outside-touch values stored by the chainable setters. Each onResume stretches the window to the
 * full screen unless customizeDialog returns true. Dismiss, start/destroy and confirm listeners
 * are held in public fields for subclasses and callers.
 */
package com.prisazo.picbook.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragmentDialog extends DialogFragment {

    public Context mContext;
    @LayoutRes
    public int mLayoutResId;

    /**
     * 设置布局
     */
    public abstract int setUpLayoutId();

    /**
     * 设置界面效果
     */
    public abstract void convertView(DialogViewHolder holder, BaseFragmentDialog dialog);

    public DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private View mRootView;

    public interface OnDialogLifeListener {
        void onStart();

        void onDestroy();
    }

    public OnDialogLifeListener onDialogLifeListener;

    public void setOnDialogLifeListener(OnDialogLifeListener onDialogLifeListener) {
        this.onDialogLifeListener = onDialogLifeListener;
    }


    public OnItemClickListener mOnItemClickListener;

    public void setOnConfirmListener(OnItemClickListener onClickCallBackClass) {
        this.mOnItemClickListener = onClickCallBackClass;
    }


    /**
     * Default dim is 0.5; mGravity 0 means "not set", so the theme's gravity is kept.
     */
    private float mDimAmount = 0.5f;
    private int mGravity;
    private int mAnimStyle = R.style.dialogWindowAnim;

    public BaseFragmentDialog setDimAmount(@FloatRange(from = 0.0f, to = 1.0f) float mDimAmount) {
        this.mDimAmount = mDimAmount;
        return this;
    }

    public BaseFragmentDialog setGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }

    public BaseFragmentDialog setAnimStyle(@StyleRes int mAnimStyle) {
        this.mAnimStyle = mAnimStyle;
        return this;
    }

    /**
     * Defaults to true, so taps outside the content close the dialog unless a subclass turns this
     * off.
     */
    private boolean mOutCancel = true;

    public BaseFragmentDialog setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        return this;
    }

    private boolean mShowBottomEnable;

    public BaseFragmentDialog setShowBottom(boolean showBottomEnable) {
        mShowBottomEnable = showBottomEnable;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉标题栏
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BaseFragmentDialog);
        // Read once here, before onCreateView uses it, so a subclass cannot switch layouts between
        // recreations of the view.
        mLayoutResId = setUpLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects the fragment to be shown as a dialog, since getDialog() is dereferenced without
        // a null check.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        window.getDecorView().setPadding(0, 0, 0, 0);
        mRootView = inflater.inflate(mLayoutResId, container, false);
        // The first child is made clickable so taps on the content are consumed there and never
        // reach the root's dismiss listener below.
        if (mRootView instanceof ViewGroup) {
            ViewGroup rootView = (ViewGroup) mRootView;
            if (rootView.getChildCount() > 0) {
                View childView = rootView.getChildAt(0);
                childView.setFocusable(true);
                childView.setClickable(true);
            }
        }
        //点击空白处dialog隐藏
        mRootView.setOnClickListener(v -> {
            // Either condition is enough: with mOutCancel false, a dialog that is still cancelable
            // (the default) still closes on a tap outside the content.
            if (isCancelable() || mOutCancel) {
                dismiss();
            }
        });
        // Runs on every view creation, so subclasses must not assume convertView is called only
        // once per instance.
        convertView(DialogViewHolder.create(mRootView), this);
        return mRootView;
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checks only mGravity, so setShowBottom(true) alone positions the window at the bottom
        // without styling the navigation bar.
        if (isBottom()) {
            initImmersionBar();
        }
    }

    /**
     * Subclasses return true to keep the window size from their theme or layout instead of the
     * full screen.
     */
    public boolean customizeDialog() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!customizeDialog()) {
            Window dialogWindow = getDialog().getWindow();
            // Uses the resource display metrics in pixels, e.g. 1080 by 2340 on such a device, so
            // the transparent root covers the screen and catches outside taps.
            dialogWindow.setLayout(getScreenWidth(getContext()), getScreenHeight(getContext()));
        }
    }


    public void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * Bottom display wins over setGravity: with mShowBottomEnable true, a gravity of TOP is
     * ignored. A zero animation style leaves the window's own animations in place.
     */
    public void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = mDimAmount;
            if (mShowBottomEnable) {
                params.gravity = Gravity.BOTTOM;
            } else {
                if (mGravity != 0) {
                    params.gravity = mGravity;
                }
            }
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }
            window.setAttributes(params);
        }
        // Runs even when the window is null, so getDialog() must be non-null here.
        getDialog().setCanceledOnTouchOutside(mOutCancel);
    }

    /**
     * 是否底部显示
     */
    public boolean isBottom() {
        return mGravity == Gravity.BOTTOM;
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
        if (onDialogLifeListener != null) {
            onDialogLifeListener.onStart();
        }
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (onDialogLifeListener != null) {
            onDialogLifeListener.onDestroy();
        }
    }

    @Override
    public void show(@NonNull @NotNull FragmentManager fm, @Nullable @org.jetbrains.annotations.Nullable String tag) {
        try {
            Activity activity = getActivity();
            // getActivity() is null until the fragment is attached, so these checks only apply
            // when it already has a host. Showing is skipped silently when that host is finishing,
            // destroyed, or a BaseActivity that is not resumed.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed() || (activity instanceof BaseActivity && !((BaseActivity) activity).isActivityResume))) {
                return;
            }
            super.show(fm, tag);
        } catch (Exception e) {
            // If show throws (for example after state was saved), the fragment is added with a
            // commit that tolerates state loss.
            fm.beginTransaction().add(this, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Calls DialogFragment.show directly, so the host-activity checks above are skipped. The
     * millisecond tag makes each call distinct, exceptions are only printed, and the instance is
     * returned for chaining.
     */
    public BaseFragmentDialog show(FragmentManager manager) {
        try {
            super.show(manager, String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public int getNavigationHeight() {
        return ImmersionBar.getNavigationBarHeight(this);
    }

    /**
     * The view must already have layout params; its height becomes the navigation bar height, as a
     * spacer.
     */
    public void setNavigationHeight(View view) {
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = getNavigationHeight();
            view.setLayoutParams(params);
        }
    }
}
