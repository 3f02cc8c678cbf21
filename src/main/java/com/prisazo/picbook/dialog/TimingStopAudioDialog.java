/*
 * Bottom sheet that lists six timed-stop rows in a RecyclerView, built from PlayManager's current
 * time, with a check mark on the matching row. Tapping one of the first five rows applies its
 * value through PlayManager.setTimingStop, shows a confirmation toast, calls setTimingStop(0, 0)
 * on the app bean and dismisses. The sixth row instead passes control to the listener set by
 * setFeelFine and leaves the sheet open. The row order in getData must match the position checks
 * in clickItem, because a row's position alone chooses the value.
 */
package com.prisazo.picbook.dialog;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.GeneralAdapter;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.entity.SetOtherBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.transform.ItemDecorationDR;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时停止播放
 */
public class TimingStopAudioDialog extends BaseFragmentDialog implements View.OnClickListener {

    private ItemDecorationDR mItemDecorationDR;
    private GeneralAdapter<SetOtherBean> mGeneralAdapter;
    private View.OnClickListener mOnClickFeelFineListener;

    /**
     * Outside taps are set not to close the sheet. The cancel text and the first five rows call
     * dismiss.
     */
    public TimingStopAudioDialog() {
        setOutCancel(false);
        setDimAmount(0.7f);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_timing_stop_audio;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        initRecyclerView(recyclerView);
        holder.getView(R.id.text_view_cancel).setOnClickListener(this::onClick);

    }

    private void initRecyclerView(RecyclerView recyclerView) {
        // A null view skips all setup and leaves mGeneralAdapter null.
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each row shows a SetOtherBean's name. It selects the text and shows the check icon only
        // when the bean's state is true. The click lambda captures the position passed to convert,
        // which is the row's index in getData.
        mGeneralAdapter = new GeneralAdapter<SetOtherBean>(getContext(), R.layout.item_timing_stop_audio) {
            @Override
            public void convert(DRViewHolder holder, SetOtherBean setOtherBean, int position, List<Object> payloads) {
                TextView textView = (TextView) holder.getView(R.id.text_view_name);
                textView.setText(setOtherBean.getName());
                textView.setSelected(setOtherBean.isState());
                ImageView imageView = (ImageView) holder.getView(R.id.image_view_check);
                imageView.setVisibility(setOtherBean.isState() ? View.VISIBLE : View.INVISIBLE);
                holder.getConvertView().setOnClickListener(v -> {
                    clickItem(position);

                });
            }
        };
        // The decoration is created once and kept in the field, so the anonymous subclass calls
        // isLast on that same instance.
        if (mItemDecorationDR == null) {
            mItemDecorationDR = new ItemDecorationDR(0, 0, 0, 0) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the last row gets the extra bottom offset from ConvertUtils.dp2px(10).
                    if (mItemDecorationDR.isLast(parent, view)) {
                        outRect.bottom = ConvertUtils.dp2px(10);
                    }
                }
            };
        }
        recyclerView.addItemDecoration(mItemDecorationDR);
        recyclerView.setAdapter(mGeneralAdapter);
        // resetData gets a new six-row list each time, so the check mark shows PlayManager's time
        // as it was when the sheet was built.
        mGeneralAdapter.resetData(getData());
    }

    /**
     * 0 不开启
     * -2 播完当前一首
     * 10 10分钟后
     * 30 30分钟后
     * 60 60分钟后
     */
    private void clickItem(int position) {
        String message = null;
        // Position 5 returns before the toast, the app bean reset and dismiss, so the caller
        // decides whether to close the sheet. With no listener set, the tap does nothing.
        if (position == 5) {
            if (mOnClickFeelFineListener != null) {
                mOnClickFeelFineListener.onClick(null);
            }
            return;
        } else if (position == 0) {
            PlayManager.getInstance().setTimingStop(0);
            message = getString(R.string.not_open_timing_stop);
        } else if (position == 1) {
            PlayManager.getInstance().setTimingStop(-2);
            message = getString(R.string.play_one_audio_stop);
        } else if (position == 2) {
            PlayManager.getInstance().setTimingStop(10);
            // Rows 2 to 4 fill you_set_timing_stop with the minute count as text. For row 4 the
            // message is built before setTimingStop, which gives the same result.
            message = App.getInstance().getString(R.string.you_set_timing_stop, "10");
        } else if (position == 3) {
            PlayManager.getInstance().setTimingStop(30);
            message = App.getInstance().getString(R.string.you_set_timing_stop, "30");
        } else if (position == 4) {
            message = App.getInstance().getString(R.string.you_set_timing_stop, "60");
            PlayManager.getInstance().setTimingStop(60);
        }
        ConfigManager.getInstant().getAppBean().setTimingStop(0, 0);
        // message stays null only for a position above 5; the reset and dismiss still happen.
        if (!TextUtils.isEmpty(message)) {
            Toaster.show(message);
        }
        dismiss();
    }

    private List<SetOtherBean> getData() {
        List<SetOtherBean> list = new ArrayList<>();
        // Each of the five known values selects its own row, and the last row is selected for any
        // other time. For example, a time of 10 checks only index 2, and a time of 45 checks only
        // index 5.
        int time = PlayManager.getInstance().getTime();
        boolean selected = time == 0;
        list.add(new SetOtherBean(getResources().getString(R.string.temporarily_not_opened), 0, selected));
        selected = time == -2;
        list.add(new SetOtherBean(getResources().getString(R.string.end_1_episode), 0, selected));
        selected = time == 10;
        list.add(new SetOtherBean(getResources().getString(R.string.stop_playing_after_minutes_10), 0, selected));
        selected = time == 30;
        list.add(new SetOtherBean(getResources().getString(R.string.stop_playing_after_minutes_30), 0, selected));
        selected = time == 60;
        list.add(new SetOtherBean(getResources().getString(R.string.stop_playing_after_minutes_60), 0, selected));
        selected = time != 0 && time != -2 && time != 10 && time != 30 && time != 60;
        list.add(new SetOtherBean(getResources().getString(R.string.feel_fine), 0, selected));
        return list;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_view_cancel) {
            dismiss();
        }
    }

    /**
     * The listener runs when the sixth row is tapped and must be set before that tap. It receives
     * null instead of a view, so it should not rely on its argument.
     */
    public void setFeelFine(View.OnClickListener onClickListener) {
        mOnClickFeelFineListener = onClickListener;
    }
}
