/*
 * Shows a delayed loading view and a reusable error view on top of an Activity's decor view,
 * counting overlapping loads in mCount. Each loadingDialog call increments the count and, while no
 * loading view exists, posts MRunnable, which inflates the loading layout after the delay if the
 * activity is still alive. loadingComplete and loadingError decrement the count; the loading view
 * is removed once the count is zero. loadingError also attaches the error view, whose retry and
 * exit buttons report to onClick. onDestroy drops the activity and runnable references.
 */
package com.brivetor.prisazo.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.brivetor.prisazo.application.ActivityListManager;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.brivetor.prisazo.util.GlideUtils;

import java.lang.ref.SoftReference;

public class ShowLoadingHelper implements View.OnClickListener, Observer {

    /**
     * Set to null by onDestroy; the methods check it, directly or through isResume, before
     * touching the window.
     */
    public Activity mBaseActivity;
    /**
     * Error layout inflated on the first loadingError and reused afterwards; this helper listens
     * to its buttons.
     */
    public View mErrorInflate;
    public View.OnClickListener mOnClickListener;
    public String mNoRes;
    public String TAG = "ShowLoadingHelper";
    /**
     * One runnable per helper, reused so removeCallbacks can cancel a pending show; set to null by
     * onDestroy.
     */
    public MRunnable mRunnable = new MRunnable();
    /**
     * Holds the loading view once MRunnable has added it; while it is set, loadingDialog stops
     * posting new shows.
     */
    public SoftReference<View> softReference;
    public MutableLiveData mLiveData = new MutableLiveData();

    /**
     * Loads started and not yet finished, kept at zero or above; the loading view stays while it
     * is positive. Example: two loadingDialog calls then one loadingComplete leave 1, so the view
     * stays until the second completion.
     */
    public int mCount;

    public ShowLoadingHelper(Activity activity) {
        mBaseActivity = activity;
        // When the activity is a LifecycleOwner, mLiveData is observed for the span of that
        // lifecycle.
        if (mBaseActivity instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) mBaseActivity;
            mLiveData.observe(owner, this);
        }

    }


    private ViewGroup getDecorView() {
        // Returns null when the activity has been released or has no window.
        if (mBaseActivity != null) {
            Window window = mBaseActivity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                return (ViewGroup) decorView;
            }
        }
        return null;

    }

    private View getErrorView(Activity activity) {
        Log.i(TAG, "getErrorView: ");
        // Inflated without a parent; loadingError attaches it to the decor view.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.act_error, null);
        View exitView = inflate.findViewById(R.id.image_view_exit);
        exitView.setOnClickListener(this);
        View retryView = inflate.findViewById(R.id.btn_retry);
        retryView.setOnClickListener(this);
        return inflate;
    }

    private boolean isResume(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }


    private void removeView(ViewGroup decorView) {
        // Removes only when no load is outstanding; the reference is cleared even if the view was
        // already gone, so the next loadingDialog can post again.
        if (softReference != null && mCount <= 0) {
            View view = softReference.get();
            if (view != null && decorView != null) {
                decorView.removeView(view);
            }
            softReference = null;
        }
    }

    //完成
    public void loadingComplete(String error) {
        Log.i(TAG, "loadingComplete: ");
        // Clamped so unmatched completions do not leave a negative count that later loadingDialog
        // calls would have to pay back.
        mCount--;
        if (mCount < 0) {
            mCount = 0;
        }
        ViewGroup decorView = getDecorView();
        // The pending show is cancelled only when this was the last outstanding load.
        if (decorView != null && mRunnable != null && mCount <= 0) {
            decorView.removeCallbacks(mRunnable);
        }
        Activity activity = mBaseActivity;
        // A non-empty error shows a toast: the no_res text when the error equals it, otherwise the
        // network_error_restart text, so any other message is replaced by the generic one.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && !TextUtils.isEmpty(error)) {
            if (TextUtils.isEmpty(mNoRes)) {
                mNoRes = App.getInstance().getResources().getString(R.string.no_res);
            }
            ToastManager.showText(mNoRes.equals(error) ? error : App.getInstance().getResources().getString(R.string.network_error_restart));
        }
        removeView(decorView);

    }


    public void loadingDialog(int delayMillis) {
        Log.i(TAG, "loadingDialog: ");
        mCount++;
        // With a loading view already present only the count grows; otherwise an earlier pending
        // post is cancelled and the delay restarts, so two calls 200 ms apart with 500 ms show the
        // view 500 ms after the second.
        if (isResume(mBaseActivity) && softReference == null) {
            View decorView = mBaseActivity.getWindow().getDecorView();
            mRunnable.setData(mBaseActivity, this);
            if (decorView != null) {
                decorView.removeCallbacks(mRunnable);
                decorView.postDelayed(mRunnable, delayMillis);
            }
        }
    }


    //失败
    public void loadingError(View.OnClickListener onClickListener) {
        // The retry listener is replaced on each call, so onClick runs the one from the latest
        // failure.
        mOnClickListener = onClickListener;
        Log.i(TAG, "loadingError: ");
        mCount--;
        if (mCount < 0) {
            mCount = 0;
        }
        Activity activity = mBaseActivity;
        if (isResume(activity)) {
            View decorView = activity.getWindow().getDecorView();
            if (mErrorInflate == null) {
                mErrorInflate = getErrorView(activity);
            }
            if (decorView!=null){
                // The pending show is cancelled whatever the count, while the loading view goes
                // only at zero; the error view is added only if it is not already attached, so
                // repeated failures do not add it twice.
                decorView.removeCallbacks(mRunnable);
                if (decorView instanceof ViewGroup){
                    removeView((ViewGroup) decorView);
                    if (mErrorInflate.getParent() == null) {
                        ((ViewGroup) decorView).addView(mErrorInflate);
                    }
                }
            }
        }
    }

    @Override
    public void onChanged(Object o) {

    }

    public void resume() {


    }

    public void pause() {

    }

    //销毁页面判断下mCount
    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        // removeView still respects mCount, so a loading view with loads outstanding stays
        // attached; the runnable is cleared before it is dropped, so a post still queued finds no
        // helper and does nothing.
        removeView(getDecorView());
        if (mRunnable != null) {
            mRunnable.clear();
            mRunnable = null;
        }
        mBaseActivity = null;
        softReference = null;
    }

    @Override
    public void onClick(View v) {
        // Clicks that StaticUtils.doubleClick() flags are ignored.
        if (StaticUtils.doubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.btn_retry) {
            if (mOnClickListener != null) {
                // Before retrying, the button's parent is detached from its own parent, which
                // takes the error layout off screen when that parent is the layout root added to
                // the decor view; then the listener from loadingError runs.
                ViewParent parent = v.getParent();
                ViewParent parentParent = parent.getParent();
                if (parentParent instanceof ViewGroup && parent instanceof View) {
                    ViewGroup decorView = (ViewGroup) parentParent;
                    decorView.removeView((View) parent);
                }
                mOnClickListener.onClick(v);
            }
        } else if (viewId == R.id.image_view_exit) {
            ActivityListManager.getInstance().exit(5);
        }


    }

    // Shows the loading view once the posted delay has passed
    public static class MRunnable implements Runnable {
        /**
         * Set by setData and cleared by clear, so a queued run stops referencing the activity and
         * helper after onDestroy.
         */
        public Activity mActivity;
        public ShowLoadingHelper mShowLoadingHelper;

        private MRunnable() {
        }

        public void clear() {
            mActivity = null;
            mShowLoadingHelper = null;
        }

        public void setData(Activity activity, ShowLoadingHelper helper) {
            mActivity = activity;
            mShowLoadingHelper = helper;
        }

        @Override
        public void run() {
            // Does nothing once cleared or when the activity is finishing or destroyed; a view is
            // inflated only when the helper holds none, and it is recorded in softReference so
            // later loadingDialog calls stop posting.
            if (mShowLoadingHelper != null && mShowLoadingHelper.isResume(mActivity)) {
                View decorView = mActivity.getWindow().getDecorView();
                if (decorView instanceof ViewGroup) {
                    View dialogLoading = mShowLoadingHelper.softReference != null ? mShowLoadingHelper.softReference.get() : null;
                    if (dialogLoading == null) {
                        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading, null);
                        ImageView iv = inflate.findViewById(R.id.image_view_gif);
                        GlideUtils.loadGif(R.drawable.img_loading_gif, iv, GlideUtils.getRequestOptions(true));
                        mShowLoadingHelper.softReference = new SoftReference<>(inflate);
                        ((ViewGroup) decorView).addView(inflate);
                    }
                }
            }
        }
    }




}
