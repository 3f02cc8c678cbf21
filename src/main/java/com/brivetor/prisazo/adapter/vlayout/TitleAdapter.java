package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.listener.OnItemClickListener;
import com.dr.iptv.msg.vo.ResVo;
import com.talvemex.child.story.R;

import java.util.List;

/**
 * Title row of a list section: its icon, its name and how many items the section holds, with a
 * play-all button, or in manager mode a select-all box. A click on play-all reaches the listener
 * with a null bean; a click on the box with a Boolean bean, the new checked state. The row is shown
 * only while the section holds items.
 */
public class TitleAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private final OnItemClickListener mOnItemClickListener;
    private final String mTitle;
    private final int mIconRes;
    private String mUnit;
    private int mCount;
    private boolean mShowAllPlayBtn = true;
    private boolean isManager;
    private boolean isChecked;

    public TitleAdapter(OnItemClickListener onItemClickListener, String title, int iconRes) {
        mOnItemClickListener = onItemClickListener;
        mTitle = title;
        mIconRes = iconRes;
    }

    /**
     * Sets the item count and the word it is counted in, such as "单曲"; a null word keeps the
     * previous one.
     */
    public void resetData(String unit, int count) {
        if (unit != null) {
            mUnit = unit;
        }
        mCount = count;
        notifyDataSetChanged();
    }

    public void removed(List<ResVo> resVos) {
        if (resVos != null) {
            mCount = Math.max(0, mCount - resVos.size());
            notifyDataSetChanged();
        }
    }

    public void setShowAllPlayBtn(boolean showAllPlayBtn) {
        mShowAllPlayBtn = showAllPlayBtn;
        notifyDataSetChanged();
    }

    public void updateChecked(boolean checked) {
        isChecked = checked;
        notifyDataSetChanged();
    }

    /**
     * Leaving manager mode clears the select-all box.
     */
    public void updateManager(boolean manager) {
        isManager = manager;
        if (!manager) {
            isChecked = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_manager, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        ImageView imageView = holder.getView(R.id.image_view_spotify);
        imageView.setImageResource(mIconRes);
        holder.setText(R.id.text_view_title, mTitle);
        String count = holder.itemView.getResources().getString(R.string.all_count, String.valueOf(mCount));
        holder.setText(R.id.text_view_number, mUnit == null ? count : count + mUnit);

        View allPlay = holder.getView(R.id.ll_all_play);
        allPlay.setVisibility(mShowAllPlayBtn && !isManager ? View.VISIBLE : View.GONE);
        allPlay.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, position);
            }
        });

        CheckBox checkBox = holder.getView(R.id.checkbox);
        checkBox.setVisibility(isManager ? View.VISIBLE : View.GONE);
        checkBox.setChecked(isChecked);
        checkBox.setOnClickListener(v -> {
            isChecked = checkBox.isChecked();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, isChecked, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCount > 0 ? 1 : 0;
    }
}
