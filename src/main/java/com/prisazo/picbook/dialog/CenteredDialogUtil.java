/*
 * Builds and shows the app's modal dialogs: a reading-mode picker, a membership prompt listing up
 * to three recommended books, a sleep-timer list, a privacy consent dialog with clickable links,
 * and a general message dialog. Each instance show method stores its dialog in one field of the
 * singleton, so it refuses to open while the dialog held there is still showing, and closeDialog
 * dismisses whichever dialog that field holds. showTimeDialog is static and keeps its own local
 * Dialog, so that field neither blocks it nor reaches it. Recommended books must be handed over
 * through setDataList before showOpenMemberDialog runs. Callers get results only through the
 * callback interfaces.
 */
package com.prisazo.picbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.GeneralAdapter;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.entity.SetOtherBean;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.transform.ItemDecorationDR;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;
import com.prisazo.picbook.vo.ResVo;
import com.lib.base.util.ScreenUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class CenteredDialogUtil {

    /**
     * Created on the first getInstance call, so every caller shares the same dialog field below.
     */
    private static  CenteredDialogUtil instance;
    /**
     * Holds the dialog most recently built by an instance show method. Each new show overwrites
     * it, and the showing checks and closeDialog look only at this one.
     */
    private Dialog dialog;

    /**
     * Built on the first showTimeDialog call and reused after that. Each call adds this same
     * object to a freshly inflated RecyclerView.
     */
    private static ItemDecorationDR mItemDecorationDR;
    /**
     * Stores the caller's list reference, not a copy. Changes the caller makes to that list later
     * still appear in the next membership dialog.
     */
    private static List<ResVo> dataList;

    private CenteredDialogUtil() {
    }

    /**
     * The first call creates the instance and later calls return it, so any dialog opened by one
     * caller blocks the instance dialogs of every other caller until it is dismissed.
     */
    public static CenteredDialogUtil getInstance() {
        if (instance == null) {
            synchronized (CenteredDialogUtil.class) {
                if (instance == null) {
                    instance = new CenteredDialogUtil();
                }
            }
        }
        return instance;
    }

    public static void setDataList(List<ResVo> dataList) {
        CenteredDialogUtil.dataList = dataList;
    }

    /**
     * onOk is used for confirm and go actions and onCancel for close and cancel.
     * showOpenMemberDialog also calls onOk at once when it has no books to show.
     */
    public interface DialogGeneralCallback {
        void onOk();
        void onCancel();
    }


    /**
     * Receives the adapter position of the tapped timer row, from 0 to 5, in the fixed order that
     * showTimeDialog builds the rows.
     */
    public interface TimeCallback {
        void onOk(int index);
    }

    /**
     * Has one method per button of the reading-mode dialog. Each one is called right after that
     * button's handler updates the UI or starts the dismissal.
     */
    public interface DialogCallback {
        void onClose();

        void onLook();

        void onAct();

        void addShelf();

        void backHome();

    }

    /**
     * Does nothing when no instance dialog was built or it is already hidden. It never touches a
     * timer dialog, because that dialog is not stored in the field.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 阅读模式弹窗
     */
    public void showCenteredDialog(Context context, DialogCallback callback) {
        // A call made while another instance dialog is showing is dropped, not queued, so its
        // callback never fires.
        if (context == null) return;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(context, R.style.CardDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_read_mode, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        AppCompatImageView lookButton = view.findViewById(R.id.read_look_mode);
        AppCompatImageView actButton = view.findViewById(R.id.read_act_mode);
        ImageView closeButton = view.findViewById(R.id.read_mode_close_icon);
        AppCompatImageView addShelfButton = view.findViewById(R.id.read_add_bookshelf);
        ImageView backHome = view.findViewById(R.id.read_back_home);

        // The default is true when the key has never been written, so on first use the act mode is
        // highlighted and the look marker is hidden.
        boolean actMode = MMKV.defaultMMKV().getBoolean("actMode", true);
        if (actMode) {
            lookButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_look_mode_normal));
            view.findViewById(R.id.read_select_on_look).setVisibility(View.GONE);
            actButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_act_mode_light));
            view.findViewById(R.id.read_select_on_act).setVisibility(View.VISIBLE);
        } else {
            lookButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_look_mode_light));
            view.findViewById(R.id.read_select_on_look).setVisibility(View.VISIBLE);
            actButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_act_mode_normal));
            view.findViewById(R.id.read_select_on_act).setVisibility(View.GONE);
        }
        // Persists the choice and swaps the highlight at once, then dismisses after 1000 ms so the
        // user sees the new selection. The callback runs immediately, before the dialog closes.
        lookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKV.defaultMMKV().putBoolean("actMode", false);
                lookButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_look_mode_light));
                view.findViewById(R.id.read_select_on_look).setVisibility(View.VISIBLE);
                actButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_act_mode_normal));
                view.findViewById(R.id.read_select_on_act).setVisibility(View.GONE);

                // The Handler binds to the looper of the thread running the click, which is the UI
                // thread, so the delayed dismiss runs there.
                new Handler().postDelayed(dialog::dismiss, 1000);
                if (callback != null) {
                    callback.onLook();
                }
            }
        });
        // Mirrors the look handler: it stores true and highlights the act side instead.
        actButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MMKV.defaultMMKV().putBoolean("actMode", true);
                lookButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_look_mode_normal));
                view.findViewById(R.id.read_select_on_look).setVisibility(View.GONE);
                actButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.read_act_mode_light));
                view.findViewById(R.id.read_select_on_act).setVisibility(View.VISIBLE);

                new Handler().postDelayed(dialog::dismiss, 1000);
                if (callback != null) {
                    callback.onAct();
                }
            }
        });
        // Closes at once and leaves the stored mode unchanged.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
        // The selected state is only visual and is not persisted. The view is inflated again on
        // every show, so the next dialog starts unselected.
        addShelfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShelfButton.setSelected(!addShelfButton.isSelected());
                new Handler().postDelayed(dialog::dismiss, 1000);
                if (callback != null) {
                    callback.addShelf();
                }
            }
        });
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.backHome();
                }
            }
        });

        // Copies the current window attributes and changes only the gravity, so the dialog sits at
        // the bottom and keeps the width and height the style gives it.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(window.getAttributes());
            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        // 显示时不获取焦点，避免弹出虚拟按键；显示后再恢复焦点
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Keeps the screen awake while the dialog is up.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The decor view's system UI flags are set only after the window is shown. Only then is
        // focusability restored so the dialog can take key focus.
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Request focus on the window
            dialog.getWindow().getDecorView().requestFocus();
        });

        dialog.show();
    }

    public void showOpenMemberDialog(Context context, DialogGeneralCallback generalCallback) {

        if (context == null) return;


        // Runs before the showing check. With no books, onOk is reported even while another dialog
        // is open, as if the user had tapped go.
        if (dataList == null || dataList.isEmpty()) {
            if (generalCallback != null) {
                generalCallback.onOk();
            }
            return;
        }

        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // The two id arrays are parallel. Slot i pairs the cover image at resIdsPlayFalse[i] with
        // the title at textResIdsPlayFalse[i].
        int recommendSize = 3;
        int[] resIdsPlayFalse = {R.id.home_list_item_single, R.id.home_list_item_single_2, R.id.home_list_item_single_3};
        int[] textResIdsPlayFalse = {R.id.book_text_show_single, R.id.book_text_show_single_2, R.id.book_text_show_single_3};

        dialog = new Dialog(context, R.style.CardDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_read_member, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        ImageView goView = view.findViewById(R.id.read_member_go);
        View viewClick = view.findViewById(R.id.member_read_bg);
        ImageView closeButton = view.findViewById(R.id.read_member_close_icon);

        // Unused slots are made INVISIBLE rather than GONE, so the slots that are filled keep
        // their positions in the layout.
        if (dataList.size() == 1) {
            view.findViewById(R.id.read_member_recommend_2).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.read_member_recommend_3).setVisibility(View.INVISIBLE);
        } else if (dataList.size() == 2) {
            view.findViewById(R.id.read_member_recommend_3).setVisibility(View.INVISIBLE);
        }

        // Fills at most three slots. For example, 5 books fill slots 0 to 2, and 2 books fill
        // slots 0 and 1 while slot 3 stays hidden.
        int size = Math.min(dataList.size(), recommendSize);
        // 循环展示推荐书籍
        for (int i = 0; i < dataList.subList(0, size).size(); i++) {
            // The loop runs i from 0 to size - 1 and reads books in list order.
            AppCompatImageView imageView = view.findViewById(resIdsPlayFalse[i]);
            TextView textView = view.findViewById(textResIdsPlayFalse[i]);
            GlideUtils.loadPicture(dataList.get(i).getImg(), imageView);
            String text = dataList.get(i).getName();
            // Titles longer than 7 UTF-16 chars are cut. For example, a 10-char name "ABCDEFGHIJ"
            // becomes "ABCDEFG...", while a 7-char name is left as it is.
            if (text.length() > 7) {
                text = text.substring(0, 7) + "...";
            }
            textView.setText(text);
        }
        // The go icon and the background area both accept the offer. Only the close icon reports
        // onCancel.
        goView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (generalCallback != null) {
                    generalCallback.onOk();
                }
            }
        });
        viewClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (generalCallback != null) {
                    generalCallback.onOk();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (generalCallback != null) {
                    generalCallback.onCancel();
                }
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The width is half the screen, for example 540 px on a 1080 px display. The height
            // wraps the content.
            window.setLayout((int) (displayWidth * 0.5), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 显示时不获取焦点，避免弹出虚拟按键；显示后再恢复焦点
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Request focus on the window
            dialog.getWindow().getDecorView().requestFocus();
        });

        dialog.show();
    }


    /**
     * 计时关闭
     */
    public static void showTimeDialog(Context context, TimeCallback timeCallback) {

        if (context == null) return;
        // This dialog is local, so nothing stops a second timer dialog from opening over the first
        // one.
        Dialog dialog = new Dialog(context, R.style.CardDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.time_stop_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        List<SetOtherBean> resultList = new ArrayList<>();

        // The stored time maps to rows as the comments below show: 0 means off, -2 means end after
        // one episode, and 10, 30 or 60 mean minutes. Row order fixes the index that TimeCallback
        // receives.
        int sTime = PlayManager.getInstance().getTime();
        boolean temp_no_ex = (sTime == 0); // 暂不开启
        resultList.add(new SetOtherBean(context.getResources().getString(R.string.temporarily_not_opened), 0, temp_no_ex));
        boolean end_press = (sTime == -2); // 播放完一集
        resultList.add(new SetOtherBean(context.getResources().getString(R.string.end_1_episode), 0, end_press));
        boolean end_10_minute = (sTime == 10); // 10分钟后停止
        resultList.add(new SetOtherBean(context.getResources().getString(R.string.stop_playing_after_minutes_10), 0, end_10_minute));
        boolean end_30_minute = (sTime == 30); // 30分钟后停止
        resultList.add(new SetOtherBean(context.getResources().getString(R.string.stop_playing_after_minutes_30), 0, end_30_minute));
        boolean end_60_minute = (sTime == 60); // 60分钟后停止
        resultList.add(new SetOtherBean(context.getResources().getString(R.string.stop_playing_after_minutes_60), 0, end_60_minute));
        // Exactly one row is checked. Any value not matched above, such as 20, checks the last row
        // at index 5.
        boolean feel_fine = !temp_no_ex && !end_press && !end_10_minute && !end_30_minute && !end_60_minute; // 以上都不匹配时选中
        resultList.add(new SetOtherBean(context.getResources().getString(R.string.feel_fine), 0, feel_fine));

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        View close = view.findViewById(R.id.close_dialog_page);
        // Closing through this view dismisses without calling timeCallback.
        close.setOnClickListener(view1 -> dialog.dismiss());

        // If the layout has no list view, the method returns before show and nothing appears.
        if (recyclerView == null) return;
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // A new adapter is built on every call for this dialog only.
        GeneralAdapter<SetOtherBean> generalAdapter = new GeneralAdapter<SetOtherBean>(context, R.layout.item_timing_stop_audio) {
            // Each row shows its name and uses its state both for the text's selected look and for
            // the check icon's visibility. A tap reports the bound position first and then
            // dismisses.
            @Override
            public void convert(DRViewHolder holder, SetOtherBean data, int position, List<Object> payloads) {

                TextView text_view_name = (TextView) holder.getView(R.id.text_view_name);
                text_view_name.setText(data.getName());
                text_view_name.setSelected(data.isState());

                ImageView image_view_check = (ImageView) holder.getView(R.id.image_view_check);
                image_view_check.setVisibility(data.isState() ? View.VISIBLE : View.INVISIBLE);

                holder.getConvertView().setOnClickListener(v -> {
                    timeCallback.onOk(position);
                    dialog.dismiss();
                });
            }
        };

        // One decoration is created once and reused, then added to each new RecyclerView. It adds
        // ConvertUtils.dp2px(10) below the last item only.
        if (mItemDecorationDR == null) {
            // The override starts from the base offsets of zero and sets only the bottom gap,
            // which applies to the last row alone.
            mItemDecorationDR = new ItemDecorationDR(0, 0, 0, 0) {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (mItemDecorationDR.isLast(parent, view)) { // Bottom
                        outRect.bottom = ConvertUtils.dp2px(10);
                    }
                }
            };
        }

        // Adds the decoration to a RecyclerView inflated on this call, so it is attached once per
        // list.
        recyclerView.addItemDecoration(mItemDecorationDR);

        recyclerView.setAdapter(generalAdapter);
        // The rows are filled only after the adapter is attached, and each row reads its checked
        // state from the beans built above.
        generalAdapter.resetData(resultList);

        Window window = dialog.getWindow();
        if (window != null) {
            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The width is 80% of the screen in portrait and 60% in landscape. For example, 1080
            // px gives 864 and 2340 px gives 1404.
            window.setLayout((int) (displayWidth * (ScreenUtils.isPortrait() ? 0.8 : 0.6)), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void showPrivacyDialog(Context context,
                                  String title,
                                  String content,
                                  String okBtnText,
                                  String cancelBtnText,
                                  boolean isHideCancel,
                                  DialogGeneralCallback callback) {

        if (context == null) return;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(context, R.style.CardDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_privacy, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        // Neither the back key nor a touch outside dismisses it, so the user must press one of the
        // two buttons.
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = (TextView) view.findViewById(R.id.text_view_title);
        TextView tvContent = (TextView) view.findViewById(R.id.text_view_content);
        TextView confirm = (TextView) view.findViewById(R.id.btn_agree);
        TextView cancel = (TextView) view.findViewById(R.id.btn_disagree);
        // setSpannableText later replaces this with LinkMovementMethod, which also scrolls and
        // routes taps to the link spans.
        tvContent.setMovementMethod(new ScrollingMovementMethod());

        // Hiding uses GONE, so the hidden cancel button takes no space.
        cancel.setVisibility(isHideCancel?View.GONE:View.VISIBLE);
        tvTitle.setText(title);
        // The body is built from string resources with clickable protocol links.
        setSpannableText(tvContent, context);
        confirm.setText(okBtnText);
        cancel.setText(cancelBtnText);

        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onOk();
            }
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            // Both sides are 80% of the display. For example, 1080×2340 px gives 864×1872.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    (int) (context.getResources().getDisplayMetrics().heightPixels * 0.8));
        }
        // 显示时不获取焦点，避免弹出虚拟按键；显示后再恢复焦点
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Request focus on the window
            dialog.getWindow().getDecorView().requestFocus();
        });

        dialog.show();
    }

    /**
     * 单元message弹窗
     */
    public void showUnitDialog(Context context,
                               String title,
                               String content,
                               String okBtnText,
                               String cancelBtnText,
                               DialogGeneralCallback callback) {

        // Delegates with the cancel button visible.
        showUnitDialog(context, title, content, okBtnText, cancelBtnText, false, callback);
    }

    /**
     * 单元message弹窗，可隐藏取消按钮
     */
    public void showUnitDialog(Context context,
                               String title,
                               String content,
                               String okBtnText,
                               String cancelBtnText,
                               boolean isHideCancel,
                               DialogGeneralCallback callback) {

        // A call is dropped while any other instance dialog is showing.
        if (context == null) return;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(context, R.style.CardDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_unit, null);
        // setCancelable is never called, so the Dialog default lets the back key dismiss it
        // without calling either callback.
        dialog.setContentView(view);

        TextView tvTitle = (TextView) view.findViewById(R.id.unit_title);
        TextView tvContent = (TextView) view.findViewById(R.id.unit_content);
        TextView confirm = (TextView) view.findViewById(R.id.unit_ok);
        TextView cancel = (TextView) view.findViewById(R.id.unit_cancel);
        tvContent.setMovementMethod(new ScrollingMovementMethod());

        cancel.setVisibility(isHideCancel?View.GONE:View.VISIBLE);
        tvTitle.setText(title);
        // Plain text here, unlike the privacy dialog. Long content scrolls inside the text view.
        tvContent.setText(content);
        confirm.setText(okBtnText);
        cancel.setText(cancelBtnText);

        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onOk();
            }
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });

        Window window = dialog.getWindow();
        if (window != null) {
            int displayWidth = context.getResources().getDisplayMetrics().widthPixels;
            // The width is 80% of the screen in portrait and only 40% in landscape. For example,
            // 2340 px landscape gives 936.
            window.setLayout((int) (displayWidth * (ScreenUtils.isPortrait() ? 0.8 : 0.4)), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 显示时不获取焦点，避免弹出虚拟按键；显示后再恢复焦点
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            // Request focus on the window
            dialog.getWindow().getDecorView().requestFocus();
        });

        dialog.show();

        /**
         *  试听结束弹窗在5秒后自动关闭
         **/
        if (title.equals("试听结束")) {
            // Captures this exact dialog, because the shared field may hold a newer dialog after
            // 5000 ms. The timer only dismisses this one if it is still showing, and it runs only
            // when the title equals that exact string.
            final Dialog shownDialog = dialog;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (shownDialog.isShowing()) {
                        shownDialog.dismiss();
                    }
                }
            }, 5000);
        }
    }

    /**
     * Inserts the three link labels into the splash_content format string, then finds each label
     * with indexOf. If a label also appears earlier in the text, its span lands on that first
     * occurrence.
     */
    private void setSpannableText(TextView view, Context context) {

        String userProtocol = context.getResources().getString(R.string.user_protocol);
        String privacyProtocol = context.getResources().getString(R.string.privacy_protocol);
        String otherProtocol = context.getResources().getString(R.string.other_protocol);
        String explain = context.getResources().getString(R.string.splash_content, userProtocol, privacyProtocol, otherProtocol);

        int index_0 = explain.indexOf(userProtocol);
        int index_1 = explain.indexOf(privacyProtocol);
        int index_2 = explain.indexOf(otherProtocol);

        SpannableString spannableString = new SpannableString(explain);
        // Sets 16 dp for the whole text, since the second argument marks the size as
        // device-independent.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, explain.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Each span keeps its own type number, which it passes to openPrivacyActivity when tapped.
        MClickableSpan clickableSpan_0 = new MClickableSpan(1);
        MClickableSpan clickableSpan_1 = new MClickableSpan(2);
        MClickableSpan clickableSpan_2 = new MClickableSpan(5);

        spannableString.setSpan(clickableSpan_0, index_0, index_0 + userProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan_1, index_1, index_1 + privacyProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan_2, index_2, index_2 + otherProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableString);
    }

    /**
     * An inner class that makes a link open the privacy activity for its stored type.
     */
    public class MClickableSpan extends ClickableSpan {

        private int type;

        public MClickableSpan(int type) {
            this.type = type;
        }

        @Override
        public void onClick(@NonNull View widget) {

            // Starts the activity from the application instance rather than the dialog's context.
            new OpenActivityUtil(App.getInstance()).openPrivacyActivity(type);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {

            // Draws each link in color_18 and removes the underline that ClickableSpan draws by
            // default.
            ds.setColor(ContextCompat.getColor(App.getInstance(), R.color.color_18));
            ds.setUnderlineText(false);
        }
    }
}
