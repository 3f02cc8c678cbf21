/*
 * A popup for picking one of four age ranges, placed just under an anchor view. The range list is
 * static and shared by all instances. convertView fills it once, binds it to a two-column grid and
 * marks the entry whose index is saved in MMKV. Tapping an item marks only that item; after 100 ms
 * the dialog dismisses, saves the index under "age_age_value" and posts the choice on EventBus.
 */
package com.prisazo.picbook.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.GridDividerItemDecoration;
import com.prisazo.picbook.adapter.usequickqdapter.MainAgeAdapter;
import com.prisazo.picbook.entity.AgeStatueBean;
import com.prisazo.picbook.utils.AppManager;
import com.prisazo.picbook.utils.MbLog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainAgeDialog extends BaseFragmentDialog {
    private View targetView;
    /**
     * Static, so the selection flags survive between dialogs, and every convertView rewrites them
     * from the saved index.
     */
    public static List<AgeStatueBean> ageItemList = new ArrayList<>();
    private MainAgeAdapter mainAgeAdapter;

    public MainAgeDialog(View targetView) {
        this.targetView = targetView;

    }


    private void initItemList() {
        // Fills the list only when it is empty, so repeated openings add no duplicates. The first
        // range starts out selected.
        if (ageItemList.size() > 0) {
            return;
        }
        ageItemList.add(new AgeStatueBean("0-3岁", true));
        ageItemList.add(new AgeStatueBean("4-6岁", false));
        ageItemList.add(new AgeStatueBean("7-9岁", false));
        ageItemList.add(new AgeStatueBean("9岁以上", false));
    }

    @Override
    public void convertView(DialogViewHolder holder, final BaseFragmentDialog dialog) {
        RecyclerView ageRy = holder.getView(R.id.main_dialog_age_ry);
        initItemList();
        ageRy.setLayoutManager(new GridLayoutManager(AppManager.getInstance().currentActivity(), 2, GridLayoutManager.VERTICAL, false));
        mainAgeAdapter = new MainAgeAdapter(ageItemList);

        // Both spacing values are 10dp converted to pixels.
        ageRy.addItemDecoration(new GridDividerItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10), getResources().getDimensionPixelSize(R.dimen.dp_10), false));
        ageRy.setAdapter(mainAgeAdapter);
        mainAgeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                for (AgeStatueBean bean : ageItemList) {
                    bean.setCanSelect(false);
                }
                // Every flag was cleared just above, so exactly one range stays selected.
                ageItemList.get(position).setCanSelect(true);
                mainAgeAdapter.setList(ageItemList);
                // The no-argument Handler posts to the looper of the calling thread, here the one
                // delivering the click. The 100 ms delay lets the new highlight show before the
                // dialog closes.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        // The saved value is the list position (0..3), which convertView later
                        // reads back as an index.
                        MMKV.defaultMMKV().putInt("age_age_value", position);
                        EventBus.getDefault().post(
                                new AgeStatueBean(ageItemList.get(position).getAgeText(),
                                        ageItemList.get(position).getCanSelect()));

                    }
                }, 100);

            }
        });
        //初始化是否选择的值
        for (AgeStatueBean bean : ageItemList) {
            bean.setCanSelect(false);
        }
        // The default of 0 selects the first range when nothing is saved. The stored value must
        // stay within 0..3, or get throws IndexOutOfBoundsException.
        ageItemList.get(MMKV.defaultMMKV().getInt("age_age_value", 0)).setCanSelect(true);

    }


    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Dialog dialog = getDialog();
        if (null != dialog && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // With TOP | START gravity, x and y act as offsets from the window's top-left corner.
            params.gravity = Gravity.TOP | Gravity.START;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            //通过getLocationInWindow获取到x,y
            int location[] = new int[2];
            targetView.getLocationInWindow(location);
            params.x = location[0];
            // Example: an anchor at (40, 120) in its window with height 60 puts the popup at x =
            // 40, y = 180, directly under the anchor.
            params.y = location[1] + targetView.getHeight();
            MbLog.e("偏移" + params.y);
            window.setAttributes(params);
        }
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.main_age;
    }
}
