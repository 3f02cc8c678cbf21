/*
 * Draws a loading overlay and an error overlay by adding views straight onto an activity's decor
 * view. Loading calls are counted: loadingDialog increments the count and posts MRunnable after a
 * delay, and the runnable adds the overlay if none exists. loadingComplete and loadingError
 * decrement the count, floored at zero, and only at zero cancel the pending post and remove the
 * overlay. The loading view is held through a SoftReference; the error view is inflated once and
 * reused. Retry removes the error overlay and calls the caller's listener. onDestroy drops every
 * reference to the activity.
 */
package com.prisazo.picbook.utils.helper;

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

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.utils.StaticUtils;
import com.hjq.toast.Toaster;

import java.lang.ref.SoftReference;

public class ShowLoadingHelper implements View.OnClickListener, Observer {
    private String TAG = "ShowLoadingHelper";
    /**
     * Null whenever no loading overlay is attached or scheduled to be built. It is reset to null
     * once the count reaches zero.
     */
    public SoftReference<View> softReference;
    public MutableLiveData mLiveData = new MutableLiveData();
    public MRunnable mRunnable = new MRunnable();
    public View.OnClickListener mOnClickListener;
    private Activity mBaseActivity;
    /**
     * 用于记录加载次数,外部 可以多次没有没等上一个loading对话框关闭就通知打开加载对话框
     * 不可以外部多次关闭加载对话框
     */
    private int mCount;
    /**
     * 用于重复设置相同的文案
     */
    private String mNoRes;
    private View mErrorInflate;

    public ShowLoadingHelper(Activity baseActivity) {
        mBaseActivity = baseActivity;
        // Observation happens only when the activity is a LifecycleOwner, and onChanged does
        // nothing with the values.
        if (mBaseActivity instanceof LifecycleOwner) {
            mLiveData.observe((LifecycleOwner) mBaseActivity, this);
        }
    }

    private ViewGroup getDecorView() {
        if (mBaseActivity != null) {
            Window window = mBaseActivity.getWindow();
            if (window != null) {
                return (ViewGroup) window.getDecorView();
            }
        }
        return null;
    }

    private View getErrorView(Activity activity) {
        Log.i(TAG, "getErrorView: ");
        // Inflating with a null parent means the layout's root layout params are not applied when
        // the view is later added to the decor view.
        View errorView = LayoutInflater.from(activity).inflate(R.layout.act_error, null);
        View imageViewExit = errorView.findViewById(R.id.image_view_exit);
        imageViewExit.setOnClickListener(this);
        View buttonRetry = errorView.findViewById(R.id.btn_retry);
        // Exit and retry share one onClick, which tells them apart by view id.
        buttonRetry.setOnClickListener(this::onClick);
        return errorView;
    }

    /**
     * Only a non-null activity that is neither finishing nor destroyed passes this check.
     */
    private boolean isResume(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    public void pause() {

    }

    public void resume() {

    }

    public void loadingComplete(String message) {
        Log.i(TAG, "loadingComplete: ");
        // Flooring keeps extra completions harmless. For example, two loadingDialog calls followed
        // by three completes leave the count at 0, not -1.
        mCount--;
        if (mCount < 0) {
            mCount = 0;
        }
        ViewGroup viewGroup = getDecorView();
        // With calls still outstanding, such as a count going from 2 to 1, the scheduled show and
        // the overlay are kept.
        if (viewGroup != null && mRunnable != null && mCount <= 0) {
            viewGroup.removeCallbacks(mRunnable);
        }
        if (mBaseActivity != null && !mBaseActivity.isFinishing() && !mBaseActivity.isDestroyed()) {
            if (!TextUtils.isEmpty(message)) {
                if (TextUtils.isEmpty(mNoRes)) {
                    mNoRes = App.getInstance().getResources().getString(R.string.no_res);
                }
                // Any non-empty message other than the no_res text is replaced by the
                // network-error text before the toast.
                if (!mNoRes.equals(message)) {
                    message = App.getInstance().getResources().getString(R.string.network_error_restart);
                }
                Toaster.show(message);
            }
        }
        // This runs even for a finishing activity, but removeView acts only when the count is
        // zero.
        removeView(viewGroup);

    }

    private void removeView(ViewGroup viewGroup) {
        // Clearing the reference lets the next loadingDialog schedule a fresh overlay.
        if (softReference != null && mCount <= 0) {
            View loadingView = softReference.get();
            if (loadingView != null && viewGroup != null) {
                viewGroup.removeView(loadingView);
            }
            softReference = null;
        }
    }


    public void loadingDialog(int delay) {
        Log.i(TAG, "loadingDialog: ");
        // The count rises even when the activity fails isResume, so each call still needs a
        // matching complete or error.
        mCount++;
        if (isResume(mBaseActivity)) {
            Window window = mBaseActivity.getWindow();
            View decorView = window.getDecorView();
            // While an overlay exists or is scheduled, no new post is made, and the count alone
            // tracks the extra call.
            if (softReference == null) {
                mRunnable.setData(mBaseActivity, this);
                if (decorView != null) {
                    decorView.removeCallbacks(mRunnable);
                    // If loading finishes within the delay in milliseconds, the post is removed
                    // and no overlay ever appears.
                    decorView.postDelayed(mRunnable, delay);
                }
            }
        }
    }

    public void loadingError(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
        Log.i(TAG, "loadingError: ");
        mCount--;
        if (mCount < 0) {
            mCount = 0;
        }
        if (isResume(mBaseActivity)) {
            Window window = mBaseActivity.getWindow();
            View decorView = window.getDecorView();
            if (mErrorInflate == null) {
                mErrorInflate = getErrorView(mBaseActivity);
            }
            if (decorView != null) {
                // The pending show is cancelled, but the loading overlay is removed only when the
                // count has reached zero.
                decorView.removeCallbacks(mRunnable);
                if (decorView instanceof ViewGroup) {
                    removeView((ViewGroup) decorView);
                    // The parent check stops the reused error view from being added twice, since
                    // adding a view that already has a parent throws.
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


    @Override
    public void onClick(View view) {
        // Clicks for which StaticUtils.doubleClick() returns true are ignored.
        if (StaticUtils.doubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.btn_retry) {
            if (mOnClickListener != null) {
                // The retry button's direct parent is detached from its own parent before the
                // listener runs.
                ViewParent viewParent = view.getParent();
                ViewParent grandParent = viewParent.getParent();
                if (grandParent instanceof ViewGroup && viewParent instanceof View) {
                    ((ViewGroup) grandParent).removeView((View) viewParent);
                }
                mOnClickListener.onClick(view);
            }
        } else if (viewId == R.id.image_view_exit) {
            // Exit terminates the whole process rather than finishing the activity.
            System.exit(0);
        }
    }

    /**
     * After this, isResume(null) is false, so later loadingDialog and loadingError calls only
     * change the count.
     */
    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        ViewGroup viewGroup = getDecorView();
        removeView(viewGroup);
        if (mRunnable != null) {
            mRunnable.clear();
            mRunnable = null;
        }
        mBaseActivity = null;
        softReference = null;
    }

    /**
     * The runnable is static and holds the activity and helper only through setData; clear breaks
     * both links.
     */
    public static class MRunnable implements Runnable {
        private Activity mActivity;
        private ShowLoadingHelper mShowLoadingHelper;

        private MRunnable() {
        }

        public void clear() {
            mActivity = null;
            mShowLoadingHelper = null;
        }

        @Override
        public void run() {

            // The activity is rechecked at run time because the runnable fires after a delay.
            if (mShowLoadingHelper != null && mShowLoadingHelper.isResume(mActivity)) {
                Window window = mActivity.getWindow();
                View decorView = window.getDecorView();
                View loadingView = null;
                if (decorView instanceof ViewGroup) {
                    if (mShowLoadingHelper.softReference != null) {
                        loadingView = mShowLoadingHelper.softReference.get();
                    }

                    // A new overlay is inflated only when no live one is referenced, including
                    // when the soft reference has been cleared.
                    if (loadingView == null) {
                        loadingView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading, null);
                        GlideUtils.loadGif(R.drawable.img_loading_gif
                                , (ImageView) loadingView.findViewById(R.id.image_view_gif)
                                , GlideUtils.getRequestOptions(true));
                        mShowLoadingHelper.softReference = new SoftReference<View>(loadingView);
                        ((ViewGroup) decorView).addView(loadingView);
                    }
                }
            }
        }

        public void setData(Activity activity, ShowLoadingHelper showLoadingHelper) {
            mActivity = activity;
            mShowLoadingHelper = showLoadingHelper;
        }
    }


}
