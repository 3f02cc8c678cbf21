/*
 * Bottom-anchored sleep-timer dialog that lists six choices and reads and writes the timer through
 * PlayManager. When the view is built, convertView sets up the RecyclerView. getData then marks
 * the row that matches PlayManager's current value. A tap on a row goes to clickItem, which maps
 * the row position to a timer value, shows a toast and dismisses. The last row only hands off to
 * the listener given to setFeelFine and leaves the timer alone. The row order in getData and the
 * position checks in clickItem must stay in step, because rows are identified only by index.
 */
package com.brivetor.prisazo.dialog;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.entity.SetOtherBean;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.transform.ItemDecorationDR;
import com.talvemex.child.story.R;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时停止播放
 */
public class TimingStopAudioDialog extends BaseFragmentDialog implements View.OnClickListener{
    public GeneralAdapter<SetOtherBean> mGeneralAdapter;
    public ItemDecorationDR mItemDecorationDR;
    public View.OnClickListener mOnClickFeelFineListener;

    public TimingStopAudioDialog(){
        //参数设置
        //点击外部是否可以取消
        setOutCancel(false);
        //灰度深浅
        int res = 70;
        // 70 / 100.0f gives a 0.7f dim amount; the float literal keeps this from being integer
        // division to 0.
        setDimAmount(res / 100.0f);
        //显示位置
        setGravity(Gravity.BOTTOM);
    }

    /**
     * 获取数据
     */
    private List<SetOtherBean> getData() {
        List<SetOtherBean> list = new ArrayList<>();
        // Timer codes used here: 0 means off, -2 means stop after one episode, and 10, 30 or 60
        // mean minutes.
        int time = PlayManager.getInstance().getTime();
        boolean check1 = (time == 0);
        list.add(new SetOtherBean(getResources().getString(R.string.temporarily_not_opened), 0, check1));
        boolean check2 = (time == -2);
        list.add(new SetOtherBean(getResources().getString(R.string.end_1_episode), 0, check2));
        boolean check3 = (time == 10);
        list.add(new SetOtherBean(getResources().getString(R.string.stop_playing_after_minutes_10), 0, check3));
        boolean check4 = (time == 30);
        list.add(new SetOtherBean(getResources().getString(R.string.stop_playing_after_minutes_30), 0, check4));
        boolean check5 = (time == 60);
        list.add(new SetOtherBean(getResources().getString(R.string.stop_playing_after_minutes_60), 0, check5));
        // The custom row is checked when no preset matches. For example, the picker's 1 h 30 min
        // is stored as 90, so this row is checked.
        list.add(new SetOtherBean(getResources().getString(R.string.feel_fine), 0, !(check1 || check2 || check3 || check4 || check5)));
        return list;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView(RecyclerView pRecyclerView) {
        if (pRecyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        pRecyclerView.setLayoutManager(layoutManager);
        // Each row shows its checked state twice: the text's selected state and the check icon.
        // INVISIBLE hides the icon but keeps its space, so unchecked rows keep the same width.
        mGeneralAdapter = new GeneralAdapter<SetOtherBean>(getContext(), R.layout.item_timing_stop_audio) {
            @Override
            public void convert(DRViewHolder holder, SetOtherBean pSetOtherBean, int position, List payloads) {
                TextView tvName = (TextView) holder.getView(R.id.text_view_name);
                tvName.setText(pSetOtherBean.getName());
                tvName.setSelected(pSetOtherBean.isState());
                ((ImageView) holder.getView(R.id.image_view_check)).setVisibility(pSetOtherBean.isState() ? View.VISIBLE : View.INVISIBLE);
                // The listener captures the position given at bind time, and clickItem relies on
                // that index.
                holder.getConvertView().setOnClickListener(v -> {
                    clickItem(position);
                });
            }
        };
        // The decoration is built once per dialog. The last item gets an extra bottom gap of
        // ConvertUtils.dp2px(10.0F).
        if (mItemDecorationDR == null) {
            // The override reads mItemDecorationDR itself. That field is already assigned by the
            // time RecyclerView asks for offsets.
            mItemDecorationDR = new ItemDecorationDR(0, 0, 0, 0) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (mItemDecorationDR.isLast(parent, view)) {
                        outRect.bottom = ConvertUtils.dp2px(10.0F);
                    }
                }
            };
        }
        pRecyclerView.addItemDecoration(mItemDecorationDR);
        pRecyclerView.setAdapter(mGeneralAdapter);
        // Data is loaded after the adapter is attached, so the first bind already reflects
        // PlayManager's current value.
        mGeneralAdapter.resetData(getData());
    }

    /**
     * 点击条目
     */
    private void clickItem(int position) {
        String msg = null;
        // The custom row does not change PlayManager or ConfigManager and does not dismiss. The
        // listener receives a null view.
        if (position == 5) {//自定义
            if (mOnClickFeelFineListener != null) {
                mOnClickFeelFineListener.onClick(null);
            }
            return;
        } else if (position == 0) {
            PlayManager.getInstance().setTimingStop(0);
            msg = getString(R.string.not_open_timing_stop);
        } else if (position == 1) {//播放一集
            PlayManager.getInstance().setTimingStop(-2);
            msg = getString(R.string.play_one_audio_stop);
        } else if (position == 2) {
            PlayManager.getInstance().setTimingStop(10);
            msg = App.getInstance().getString(R.string.you_set_timing_stop, "10");
        } else if (position == 3) {
            PlayManager.getInstance().setTimingStop(30);
            msg = App.getInstance().getString(R.string.you_set_timing_stop, "30");
        } else if (position == 4) {
            msg = App.getInstance().getString(R.string.you_set_timing_stop, "60");
            PlayManager.getInstance().setTimingStop(60);
        }
        // Runs for every preset row (positions 0 to 4) and resets the hour and minute that
        // TimingStopHelper stores on the same AppBean.
        ConfigManager.getInstant().getAppBean().setTimingStop(0L, 0);//清除上次选择的
        // msg stays null only for a position outside 0 to 4; in that case no toast is shown, but
        // the dialog still dismisses.
        if (!TextUtils.isEmpty(msg)) {
            ToastManager.showText(msg);
        }
        dismiss();
    }

    @Override
    public void convertView(DialogViewHolder pHolder, BaseFragmentDialog pBaseFragmentDialog) {
        //布局相关设置
        initRecyclerView((RecyclerView) pHolder.getView(R.id.recycler_view));
        pHolder.getView(R.id.text_view_cancel).setOnClickListener(this::onClick);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_timing_stop_audio;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text_view_cancel) {
            dismiss();
        }
    }

    /**
     * If this is never called, tapping the custom row does nothing.
     */
    public void setFeelFine(View.OnClickListener pOnClickFeelFineListener) {
        mOnClickFeelFineListener = pOnClickFeelFineListener;
    }
}
