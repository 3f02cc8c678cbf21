/* Stand-in for the QuanoZo reader SDK's reader screen: a full-screen dialog over the app's activity
 * holding the page (its number, the launch logo) under the app's control view. It tells the app's
 * IEllaReaderUse what a reader would: started, ready, each page, the end of the trial or of the
 * book, resumed and paused with the activity, stopped and exited. In read mode 1 it turns a page
 * by itself every few seconds. A trial covers the first half of the book. */
package com.quanozo.saassdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class EllaReader implements IEllaReaderControl, Application.ActivityLifecycleCallbacks {
    private static final long AUTO_PAGE_MILLIS = 5000;

    private final Activity mActivity;
    private final String mBookCode;
    private final IEllaReaderUse mUse;
    private final int mTotalPages;
    private final int mTrialPages;
    private final String mLogoPath;
    private final int mBackground;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoTurn = this::autoTurn;
    private boolean mFormal;
    private int mPage;
    private int mReadMode;
    private boolean mPaused;
    private Dialog mDialog;
    private TextView mPageView;

    EllaReader(Activity activity, String bookCode, IEllaReaderUse use, int totalPages, boolean formal,
               String logoPath, int background) {
        mActivity = activity;
        mBookCode = bookCode;
        mUse = use;
        mTotalPages = totalPages;
        mTrialPages = Math.max(1, totalPages / 2);
        mFormal = formal;
        mLogoPath = logoPath;
        mBackground = background;
    }

    /**
     * @return the pages (files) in the book's zip, 0 when it can't be read
     */
    static int countPages(File book) {
        if (!book.isFile()) {
            return 0;
        }
        try (ZipFile zip = new ZipFile(book)) {
            int pages = 0;
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements(); ) {
                if (!entries.nextElement().isDirectory()) {
                    pages++;
                }
            }
            return pages;
        } catch (IOException e) {
            return 0;
        }
    }

    void open() {
        mUse.onStart();
        mUse.loadingBook();
        FrameLayout root = new FrameLayout(mActivity);
        root.setBackgroundColor(mBackground);
        mPageView = new TextView(mActivity);
        mPageView.setGravity(Gravity.CENTER);
        root.addView(mPageView, new FrameLayout.LayoutParams(-1, -1));
        Drawable logo = mLogoPath == null ? null : Drawable.createFromPath(mLogoPath);
        if (logo != null) {
            ImageView logoView = new ImageView(mActivity);
            logoView.setImageDrawable(logo);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END);
            params.setMargins(0, mUse.logoTopMargin(), mUse.logoRightMargin(), 0);
            root.addView(logoView, params);
        }
        View control = mUse.genControlView(mActivity);
        if (control != null) {
            root.addView(control, new FrameLayout.LayoutParams(-1, -1));
        }
        mDialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(root);
        mDialog.setCancelable(mUse.canExitWithKEYBACK());
        mDialog.setOnKeyListener((dialog, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN
                ? mUse.onKeyDown(keyCode, event) : mUse.onKeyUp(keyCode, event));
        mDialog.setOnDismissListener(dialog -> close());
        mDialog.show();
        mActivity.getApplication().registerActivityLifecycleCallbacks(this);
        mUse.onControllerReady(this);
        mUse.onViewerReady(true);
        mUse.onSuccess();
        mUse.onReaderSuccess();
        showPage(1);
        mUse.onResume();
    }

    void setFormal(boolean formal) {
        mFormal = formal;
    }

    private void showPage(int page) {
        mPage = page;
        mPageView.setText(page + " / " + mTotalPages);
        mUse.onProgressChanged(mBookCode, page, mTotalPages);
        scheduleAutoTurn();
    }

    private void scheduleAutoTurn() {
        mHandler.removeCallbacks(mAutoTurn);
        if (mReadMode == 1 && !mPaused && mDialog != null) {
            mHandler.postDelayed(mAutoTurn, AUTO_PAGE_MILLIS);
        }
    }

    private void autoTurn() {
        mUse.onPageEnd(mPage);
        nextPage();
    }

    @Override
    public void nextPage() {
        if (mPage >= mTotalPages) {
            mUse.onBookEnd();
        } else if (!mFormal && mPage >= mTrialPages) {
            mUse.onTryEnd();
        } else {
            showPage(mPage + 1);
        }
    }

    @Override
    public void lastPage() {
        if (mPage > 1) {
            showPage(mPage - 1);
        }
    }

    @Override
    public void gotoPage(int page) {
        if (page < 1 || page > mTotalPages) {
            return;
        }
        if (!mFormal && page > mTrialPages) {
            mUse.onTryEnd();
        } else {
            showPage(page);
        }
    }

    @Override
    public int getCurrentPage() {
        return mPage;
    }

    @Override
    public int getTotalPage() {
        return mTotalPages;
    }

    @Override
    public boolean isInLastPage() {
        return mPage == mTotalPages;
    }

    @Override
    public boolean pause() {
        if (mPaused) {
            return false;
        }
        mPaused = true;
        mHandler.removeCallbacks(mAutoTurn);
        mUse.onMediaPlay(false);
        return true;
    }

    @Override
    public boolean resume() {
        if (!mPaused) {
            return false;
        }
        mPaused = false;
        mUse.onMediaPlay(true);
        scheduleAutoTurn();
        return true;
    }

    @Override
    public void setReadMode(int mode) {
        mReadMode = mode;
        mUse.onReaderModeChanged(mode);
        scheduleAutoTurn();
    }

    @Override
    public Activity getReaderActivity() {
        return mActivity;
    }

    @Override
    public void exit() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void close() {
        mDialog = null;
        mHandler.removeCallbacks(mAutoTurn);
        mActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
        EllaReaderApi.getInstance().onReaderClosed(this);
        mUse.onStop();
        mUse.onExit();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == mActivity) {
            mUse.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity == mActivity) {
            mUse.onPause();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
