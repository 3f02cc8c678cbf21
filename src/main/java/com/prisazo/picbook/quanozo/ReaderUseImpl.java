/*
 * Supplies the SDK reader with a custom control overlay and reacts to its lifecycle callbacks for
 * a single book. The SDK passes an IEllaReaderControl in onControllerReady, which can arrive after
 * genControlView has built the buttons, so the handlers check it for null first. genControlView
 * also prepares a full-screen end-of-book popup for exiting or rereading. When the trial ends,
 * onTryEnd either sends a non-VIP, non-free user to the membership dialog and marks isTryEnd, or
 * refreshes the signature in "FORMAL_READ" mode and continues. onResume finishes that continuation
 * later, once the user is VIP or the book is free. The read mode comes from the MMKV key
 * "actMode", and onExit removes that key.
 */
package com.prisazo.picbook.quanozo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.OrderPriceActivity;
import com.prisazo.picbook.activity.partact.RegisterActivity;
import com.prisazo.picbook.databinding.ActReaderBinding;
import com.prisazo.picbook.dialog.CenteredDialogUtil;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.MbLog;
import com.quanozo.saassdk.EllaReaderApi;
import com.quanozo.saassdk.IEllaReaderControl;
import com.quanozo.saassdk.IEllaReaderUse;
import com.quanozo.saassdk.data.QuestResult;
import com.quanozo.saassdk.data.Sentence;
import com.quanozo.saassdk.tts.TTSConfig;
import com.hjq.toast.Toaster;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class ReaderUseImpl implements IEllaReaderUse {

    private final String bookCode;
    /**
     * Stamped when the home button or the dialog's back-home option asks to exit; onExit logs the
     * milliseconds since then. If neither set it, it is still 0, so the log shows the raw current
     * time.
     */
    private long exitTime = 0;
    /**
     * 0 is set by the dialog's interactive option and 1 by its watch option; onRryGo reapplies it
     * after refreshing the reader.
     */
    private int mReadMode = 0;
    public PopupWindow popupWindow;
    /**
     * Reported by the SDK; the popup's exit and reread buttons do nothing until it is true.
     */
    private boolean isViewerReady;
    private boolean isFree;
    /**
     * True only when the book was opened in "FORMAL_READ" mode; if so, the member tip starts
     * hidden.
     */
    private boolean NORMAL_READ;
    public ActReaderBinding readerBinding;
    private IEllaReaderControl mEllaReaderControl;
    private boolean paused;
    public Context mSource;
    /**
     * Set when the trial ended and the user was sent to the membership dialog. onResume clears it
     * and continues reading once access is allowed.
     */
    private boolean isTryEnd;
    private boolean isBookEnd;

    public ReaderUseImpl(Context context, String bookCode, boolean NORMAL_READ, boolean free) {
        this.bookCode = bookCode;
        this.NORMAL_READ = NORMAL_READ;
        mSource = context;
        this.isFree = free;
    }

    /**
     * Precondition: mSource must be an Activity, because its layout inflater is obtained through a
     * cast. On Android P and later, the reader window is allowed to draw into the display cutout's
     * short edges.
     */
    @Override
    public View genControlView(Context loadingView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Activity activity = (Activity) loadingView;
            if (activity != null) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
        readerBinding = ActReaderBinding.inflate(((Activity) mSource).getLayoutInflater());
        readerBinding.ellaHome.setOnClickListener(v -> {
            if (mEllaReaderControl == null) {
                return;
            }
            exitTime = System.currentTimeMillis();
            MbLog.e("退出:时间=" + exitTime);
            mEllaReaderControl.exit();
        });
        readerBinding.ellaUp.setOnClickListener(v -> {
            if (mEllaReaderControl == null) {
                return;
            }
            mEllaReaderControl.lastPage();

        });
        readerBinding.ellaNext.setOnClickListener(v -> {
            if (mEllaReaderControl == null) {
                return;
            }
            // Past page 1 and on the last page, Next shows the end popup instead of turning the
            // page. A one-page book, with page 1 also last, still calls nextPage.
            int i = mEllaReaderControl.getCurrentPage();
            if (i > 1 && mEllaReaderControl.isInLastPage()) {
                showPopWindow(readerBinding.getRoot());

            } else
                mEllaReaderControl.nextPage();
        });

        readerBinding.ellaPlay.setOnClickListener(v -> {
            if (mEllaReaderControl == null) {
                return;
            }

            // The overlay changes only when resume() reports success. The previous-page button
            // comes back only when not on page 1, matching onProgressChanged.
            if (mEllaReaderControl.resume()) {
                paused = false;
                v.setVisibility(View.GONE);
                readerBinding.ellaPause.setVisibility(View.VISIBLE);
                if (mEllaReaderControl.getCurrentPage() != 1) {
                    readerBinding.ellaUp.setVisibility(View.VISIBLE);
                }
                readerBinding.ellaNext.setVisibility(View.VISIBLE);
            }

        });
        readerBinding.ellaPause.setOnClickListener(v -> {
            if (mEllaReaderControl == null) {
                return;
            }
            // While paused, both page buttons are hidden so only Play remains for navigation.
            if (mEllaReaderControl.pause()) {
                paused = true;
                v.setVisibility(View.GONE);
                readerBinding.ellaPlay.setVisibility(View.VISIBLE);
                readerBinding.ellaUp.setVisibility(View.GONE);
                readerBinding.ellaNext.setVisibility(View.GONE);
            }
        });
        //分享
        readerBinding.ellaShare.setOnClickListener(v -> {
                }
        );

        // Pauses playback while the mode dialog is open; each option except back-home resumes it.
        readerBinding.ellaModel.setOnClickListener(v -> {
            if (mEllaReaderControl != null && mEllaReaderControl.getReaderActivity() != null) {
                mEllaReaderControl.pause();
                CenteredDialogUtil.getInstance().showCenteredDialog(mEllaReaderControl.getReaderActivity(), new CenteredDialogUtil.DialogCallback() {
                    @Override
                    public void addShelf() {
                        MbLog.e("已添加到书架");
                        Toaster.show("已添加到书架");
                        if (mEllaReaderControl != null)
                            mEllaReaderControl.resume();
                    }

                    @Override
                    public void backHome() {
                        MbLog.e("返回首页");
                        if (mEllaReaderControl == null) {
                            return;
                        }
                        exitTime = System.currentTimeMillis();
                        MbLog.e("退出:时间=" + exitTime);
                        // Exit runs 500 ms after the dialog choice, through a Handler on the
                        // current thread's looper.
                        new Handler().postDelayed(() -> mEllaReaderControl.exit(), 500);
                    }


                    @Override
                    public void onAct() {

                        MbLog.e("互动，手动翻页");
                        if (mEllaReaderControl != null) {
                            mEllaReaderControl.resume();
                        }
                        if (mEllaReaderControl != null) {
                            mEllaReaderControl.setReadMode(0);
                            mReadMode = 0;
                        }

                    }

                    @Override
                    public void onClose() {
                        if (mEllaReaderControl != null) {
                            mEllaReaderControl.resume();
                        }
                    }

                    @Override
                    public void onLook() {

                        MbLog.e("观看,自动翻页");
                        if (mEllaReaderControl != null) {
                            mEllaReaderControl.resume();
                        }
                        if (mEllaReaderControl != null) {
                            mEllaReaderControl.setReadMode(1);
                            mReadMode = 1;
                        }

                    }
                });
            }
        });

        // The popup is built once per generated control view and reused by every later
        // showPopWindow call.
        initPopWindow(readerBinding.getRoot());

        // This is the initial state only; onResume recomputes the tip from VIP status and the free
        // flag.
        readerBinding.ellaMemberTip.setVisibility(NORMAL_READ ? View.GONE : View.VISIBLE);
        readerBinding.ellaMemberTip.setOnClickListener(v -> goMember());
        return readerBinding.getRoot();
    }

    /**
     * Full-screen popup with a transparent background. Exit closes the reader, and reread jumps to
     * page 1; both dismiss the popup only when the viewer is ready.
     */
    private void initPopWindow(View initView) {
        View popView = View.inflate(initView.getContext(), R.layout.activity_cover, null);
        // 创建 PopupWindow对象
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //其中：
        // 第一个参数contentView： 弹出窗口的布局。
        //第二个参数：width 弹出窗口的宽。
        //第三个参数：height 弹出窗口的高。
        //设置弹出窗口的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popView.findViewById(R.id.reader_exit).setOnClickListener(v -> {
            if (isViewerReady) {
                mEllaReaderControl.exit();
                popupWindow.dismiss();
            }

        });
        popView.findViewById(R.id.reader_reread).setOnClickListener(v -> {
            if (isViewerReady) {
                mEllaReaderControl.gotoPage(1);
                MbLog.e("重读,返回第一页 reader end reRead!");
                popupWindow.dismiss();
            }

        });
    }

    /**
     * Requests a fresh signature in "FORMAL_READ" mode and passes it to refreshReader. It then
     * advances one page and reapplies the stored read mode. It requires mEllaReaderControl to be
     * set.
     */
    private void onRryGo() {
        String stringBalanceFree = EllaHelper.genSign(bookCode, "FORMAL_READ");
        MbLog.e("sigh=" + stringBalanceFree);
        EllaReaderApi.getInstance().refreshReader(stringBalanceFree);
        mEllaReaderControl.nextPage();
        mEllaReaderControl.setReadMode(mReadMode);
    }

    /**
     * The isShowing check stops repeated taps on Next from stacking a second popup.
     */
    private void showPopWindow(View view) {
        // 设置PopupWindow显示在中心位置
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public void onStart() {

    }

    @Override
    public void loadingBook() {
        IEllaReaderUse.super.loadingBook();
    }

    @Override
    public View genLoadingView(Context context) {
        return IEllaReaderUse.super.genLoadingView(context);
    }

    @Override
    public void onReaderSuccess() {

    }

    @Override
    public void loadingErr(int i) {
        IEllaReaderUse.super.loadingErr(i);
    }

    @Override
    public int logoRightMargin() {
        return 10;
    }

    /**
     * Does nothing until the controller and its activity exist. Otherwise it pauses, and both
     * dialog buttons resume. OK also opens registration for a logged-out user, or the order page
     * for a logged-in one.
     */
    private void goMember() {
        if (mEllaReaderControl != null && mEllaReaderControl.getReaderActivity() != null) {
            mEllaReaderControl.pause();
            CenteredDialogUtil.getInstance().showOpenMemberDialog(mEllaReaderControl.getReaderActivity(), new CenteredDialogUtil.DialogGeneralCallback() {
                @Override
                public void onOk() {
                    if (mEllaReaderControl != null)
                        mEllaReaderControl.resume();

                    Intent intent = new Intent();
                    if (!ConfigManager.getInstant().getUserBean().isLogin()) {
                        intent.setClass(mEllaReaderControl.getReaderActivity(), RegisterActivity.class);
                    } else {
                        intent.setClass(mEllaReaderControl.getReaderActivity(), OrderPriceActivity.class);
                    }
                    mEllaReaderControl.getReaderActivity().startActivity(intent);
                }

                @Override
                public void onCancel() {

                    if (mEllaReaderControl != null)
                        mEllaReaderControl.resume();
                }
            });
        }
    }

    @Override
    public int logoTopMargin() {
        return 60;
    }


    @Override
    public void onStop() {

    }

    @Override
    public void onMediaPlay(boolean b) {

    }

    @Override
    public void onControllerReady(IEllaReaderControl controller) {
        mEllaReaderControl = controller;

        // A missing "actMode" key reads as true, so it gives mode 1; after onExit removes the key,
        // the next book starts in mode 1 again.
        mReadMode = MMKV.defaultMMKV().getBoolean("actMode", true) ? 1 : 0;
        mEllaReaderControl.setReadMode(mReadMode);
        MbLog.e("TotalPage=" + mEllaReaderControl.getTotalPage());
    }


    @Override
    public void onViewerReady(boolean isViewerReady) {
        this.isViewerReady = isViewerReady;
    }


    @Override
    public void onProgressChanged(String bookCode, int page, int totalPage) {
        // Guards against progress arriving before genControlView has inflated the overlay.
        if (readerBinding.ellaUp == null) {
            return;
        }
        if (page == 1) {
            readerBinding.ellaUp.setVisibility(View.GONE);
        } else {
            readerBinding.ellaUp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubtitleErr(String errMsg) {

    }

    @Override
    public void onSubtitleStart() {

    }

    @Override
    public void onSubtitleSentence(List<Sentence> subtitlePack) {

    }

    @Override
    public TTSConfig getSubtitleDeaconConfig() {
        return null;
    }

    @Override
    public void onLoadComplete(View signView) {
    }

    @Override
    public void onResume() {
        // The tip is hidden when the user is VIP or the book is free, so a membership bought
        // elsewhere hides it on return.
        readerBinding.ellaMemberTip.setVisibility(ConfigManager.getInstant().getUserBean().isVIP() || isFree ? View.GONE : View.VISIBLE);
        if (ConfigManager.getInstant().getUserBean().isVIP() || isFree) {
            // Continues past the trial only if onTryEnd marked it earlier; otherwise resuming
            // changes nothing else.
            if (isTryEnd) {
                isTryEnd = false;
                onRryGo();
            }
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onBookEnd() {
        isBookEnd = true;
    }

    @Override
    public void onTryEnd() {
        // A user who is neither VIP nor on a free book is sent to the membership dialog; everyone
        // else continues at once through onRryGo.
        if (!ConfigManager.getInstant().getUserBean().isVIP() && !isFree) {
            isTryEnd = true;
            goMember();
        } else {
            onRryGo();
        }
    }

    @Override
    public boolean canExitWithKEYBACK() {
        return IEllaReaderUse.super.canExitWithKEYBACK();
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return IEllaReaderUse.super.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return IEllaReaderUse.super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return IEllaReaderUse.super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPageEnd(int page) {
        IEllaReaderUse.super.onPageEnd(page);
    }

    @Override
    public void onClassModeEnd() {

    }

    @Override
    public void onClassModeResult(QuestResult[] results) {

    }

    @Override
    public void onAutoPageDown(int page) {
        IEllaReaderUse.super.onAutoPageDown(page);
    }

    @Override
    public void onReaderModeChanged(int mode) {

    }

    @Override
    public void onTipsEnable(boolean canTip) {
        IEllaReaderUse.super.onTipsEnable(canTip);

    }

    @Override
    public void onTipsShow(boolean tip) {
        IEllaReaderUse.super.onTipsShow(tip);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The failure dialog is built on mSource. Confirming exits the reader if a controller was
        // ever delivered, then closes the dialog.
        new AlertDialog.Builder(mSource).setTitle("阅读器启动失败").setMessage(errorMsg)
                .setPositiveButton("确定", (dialog, which) -> {
                   if (mEllaReaderControl != null) {
                       mEllaReaderControl.exit();
                   }
                    dialog.cancel();
                }).show();
    }

    @Override
    public void onExit() {
        // Clearing the key means the next onControllerReady falls back to its default of mode 1.
        MMKV.defaultMMKV().remove("actMode");
        MbLog.e("退出完成:" + (System.currentTimeMillis() - exitTime) + "毫秒");

    }

    @Override
    public void onSuccess() {
    }


}
