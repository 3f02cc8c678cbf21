/*
 * Shows a complaint form with a back button, a wrapping grid of nine fixed complaint labels fed to
 * FlexAdapter, and a submit button. The adapter's click callback reports whether a selection is
 * held, and submit is refused until one is. An accepted submit shows the loading indicator for
 * 1500 ms, then toasts and closes the screen.
 */
package com.prisazo.picbook.activity.partact;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.adapter.FlexAdapter;
import com.prisazo.picbook.databinding.ActivityComplaintBinding;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

//投诉

public class ComplaintActivity extends BaseActivity {
    private List<String> comItem;
    private FlexAdapter mFlexAdapter;
    private ActivityComplaintBinding complaintBinding;
    /**
     * Holds the last selection state reported by the adapter's click callback. It starts false, so
     * submit is refused until an item has been picked.
     */
    private boolean canSeeSelect;

    private void initComplaint() {
        complaintBinding.cpBack.setOnClickListener(v -> {
            ComplaintActivity.this.finish();
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        //设置排列方向(横向--FlexDirection.ROW)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否自动换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置主轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        complaintBinding.cpRy.setLayoutManager(flexboxLayoutManager);

        comItem = new ArrayList<>();
        comItem.add("播放卡顿");
        comItem.add("资源量太少");
        comItem.add("无法登录");
        comItem.add("闪退崩溃");
        comItem.add("付费后无法观看");
        comItem.add("切换不顺畅");
        comItem.add("界面不友好");
        comItem.add("播放不同步");
        comItem.add("无法播放");


        mFlexAdapter = new FlexAdapter(this, comItem);
        complaintBinding.cpRy.setAdapter(mFlexAdapter);

        // The flag follows every report from the adapter, so a later false value blocks submit
        // again.
        mFlexAdapter.setOnItemClicker((vi, isStaySelect) -> {
            canSeeSelect = isStaySelect;
        });

        complaintBinding.cpCommit.setOnClickListener(v -> {
            if (!canSeeSelect) {
                Toaster.show("请选择投诉内容");
            } else {
                loadingShow();
                // Handler() with no Looper binds to the current thread, here the main thread
                // handling the click, so the delayed runnable can touch views. After 1500 ms it
                // hides the loader, toasts and finishes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingHide();
                        Toaster.show("提交成功");
                        ComplaintActivity.this.finish();
                    }
                }, 1500);

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        complaintBinding = ActivityComplaintBinding.inflate(getLayoutInflater());
        setMContentView(complaintBinding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Runs only after the binding is inflated and set as content, because initComplaint
        // dereferences complaintBinding.
        initComplaint();
    }


}
