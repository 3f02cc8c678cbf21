/*
 * Base class for the app's DialogFragments: a subclass supplies a layout id and binds its views in
 * convertView, while this class handles window style, full-screen sizing, dim, gravity, animation,
 * outside-touch cancel and guarded showing. onCreate reads the layout id; onCreateView inflates
 * it, makes the first child consume taps and the root dismiss, then calls convertView. onStart
 * applies the window parameters and onResume stretches the window to the screen. The fluent
 * setters are read in onStart, so they must be called before the dialog starts.
 */
package com.brivetor.prisazo.dialog;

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
import androidx.fragment.app.FragmentTransaction;

import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.listener.OnItemClickListener;
import com.lib.common.R;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseFragmentDialog extends DialogFragment {

    /**
     * The default 0 equals Gravity.NO_GRAVITY, which leaves the window's gravity untouched.
     */
    public int mGravity;// gravity
    @LayoutRes
    public int mLayoutResId;// layout
    public float mDimAmount = 0.5f;// dim
    public int mAnimStyle = R.style.dialogWindowAnim;// anim
    public boolean mOutCancel = true;// touchDismiss
    public Context mContext;
    public View mRootView;
    public boolean mShowBottomEnable;
    public DialogInterface.OnDismissListener onDismissListener;

    public OnDialogLifeListener onDialogLifeListener;

    public abstract int setUpLayoutId();

    public abstract void convertView(DialogViewHolder holder, BaseFragmentDialog dialog);

    public OnItemClickListener mOnItemClickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, com.talvemex.child.story.R.style.BaseFragmentDialog);
        // The layout id must be known here because onCreateView inflates it next.
        mLayoutResId = setUpLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), com.talvemex.child.story.R.color.transparent));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        mRootView = inflater.inflate(mLayoutResId, container, false);
        if (mRootView instanceof ViewGroup) {
            ViewGroup rootGroup = (ViewGroup) mRootView;
            // A clickable first child consumes taps on the content, so only taps on the
            // surrounding root reach the dismiss listener below.
            if (rootGroup.getChildCount() > 0) {
                View childAt = rootGroup.getChildAt(0);
                childAt.setFocusable(true);
                childAt.setClickable(true);
            }
        }
        // The root fills the screen, so this acts as a tap-outside dismiss. Because a
        // DialogFragment is cancelable by default, it dismisses even when mOutCancel is false
        // unless setCancelable(false) was called.
        mRootView.setOnClickListener(v -> {
            if (isCancelable() || mOutCancel) {
                dismiss();
            }
        });
        convertView(DialogViewHolder.create(mRootView), this);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizes the window to the full display width and height in pixels, so the root view covers
        // the whole screen.
        getDialog().getWindow().setLayout(getScreenWidth(getContext()), getScreenHeight(getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
        if (null != onDialogLifeListener) {
            onDialogLifeListener.onStart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != onDialogLifeListener) {
            onDialogLifeListener.onDestroy();
        }
    }

    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = mDimAmount;
            // The bottom flag takes priority over mGravity; with neither set, the theme's gravity
            // stays in effect.
            if (mShowBottomEnable) {
                lp.gravity = Gravity.BOTTOM;
            } else if (mGravity != Gravity.NO_GRAVITY) {
                lp.gravity = mGravity;
            }
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }
            window.setAttributes(lp);
        }
        // Controls the framework's own outside-touch cancel, separate from the root click
        // listener.
        getDialog().setCanceledOnTouchOutside(mOutCancel);
    }

    public void setOnConfirmListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnDialogLifeListener(OnDialogLifeListener onDialogLifeListener) {
        this.onDialogLifeListener = onDialogLifeListener;
    }
    public interface OnDialogLifeListener {
        /**
         * 对话框显示时回调
         */
        void onStart();

        /**
         * 对话框销毁时回调
         */
        void onDestroy();
    }

    /**
     * Checks only mGravity, so setShowBottom(true) by itself does not trigger the immersion bar in
     * onViewCreated.
     */
    public boolean isBottom() {
        return mGravity == Gravity.BOTTOM;
    }

    public BaseFragmentDialog setShowBottom(boolean showBottom) {
        mShowBottomEnable = showBottom;
        return this;
    }

    public BaseFragmentDialog setGravity(int gravity) {
        this.mGravity = gravity;
        return this;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public BaseFragmentDialog setAnimStyle(@StyleRes int animStyle) {
        this.mAnimStyle = animStyle;
        return this;
    }

    public BaseFragmentDialog setDimAmount(@FloatRange(from = 0, to = 1) float dimAmount) {
        this.mDimAmount = dimAmount;
        return this;
    }

    public BaseFragmentDialog setOutCancel(boolean outCancel) {
        this.mOutCancel = outCancel;
        return this;
    }

    /**
     * Skips showing while the attached activity is finishing or destroyed, or is a BaseActivity
     * that is not resumed. If super.show throws, the fragment is added anyway with
     * commitAllowingStateLoss.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Activity activity = getActivity();
            if (activity != null) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                if (activity instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    if (!baseActivity.isActivityResume) {
                        return;
                    }
                }
            }
            super.show(manager, tag);
        } catch (Exception e) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(BaseFragmentDialog.this, tag).commitAllowingStateLoss();
        }
    }

    /**
     * Uses the current time in milliseconds as the tag, so each call gets a distinct tag. It skips
     * the activity checks above, prints any exception, and returns this for chaining.
     */
    public BaseFragmentDialog show(FragmentManager manager) {
        try {
            super.show(manager, String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * White status bar with dark icons.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 获取虚拟功能键高度
     *
     * @return 单位PX
     */
    public int getNavigationHeight() {
        return ImmersionBar.getNavigationBarHeight(this);
    }

    /**
     * Sets the view's height to the navigation bar height in pixels.
     */
    public void setNavigationHeight(View view) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = getNavigationHeight();
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Applied only when the gravity field is BOTTOM.
        if (isBottom()) {
            initImmersionBar();
        }
    }
}
