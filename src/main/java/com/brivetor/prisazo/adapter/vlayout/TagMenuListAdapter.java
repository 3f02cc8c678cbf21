package com.brivetor.prisazo.adapter.vlayout;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import org.jetbrains.annotations.NotNull;

public class TagMenuListAdapter extends DefaultListAdapter {

    public TagMenuListAdapter(BaseActivity baseActivity) {
        this(baseActivity, R.layout.item_check_menu_list);
    }

    public TagMenuListAdapter(BaseActivity activity, int layout) {
        super(activity, layout);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both count views are optional in the layout and are skipped when absent.
        TextView mTextTotalNum = (TextView) holder.getView(R.id.text_view_count);
        ResVo vo = getResVo(position);
        if (mTextTotalNum != null) {
            long totalNum = vo.getTotalNum();
            String codes = vo.getCodes();
            // fall back to the number of comma-separated codes when no total is given
            if (totalNum == 0 && !TextUtils.isEmpty(codes)) {
                // "a,b,c" gives 3 and "a,b," gives 2, because trailing empties are dropped. ","
                // alone gives an empty array, so the total stays 0.
                String[] split = codes.split(",");
                if (split.length > 0) {
                    totalNum = split.length;
                }
            }
            mTextTotalNum.setVisibility(totalNum == 0 ? View.INVISIBLE : View.VISIBLE);
            mTextTotalNum.setText(mParentActivity.getString(R.string.all_count_2, totalNum + ""));
        }
        TextView mTextPlayCount = (TextView) holder.getView(R.id.text_view_play_count);
        if (mTextPlayCount != null) {
            long playCount = vo.getPlayCount();
            int visible = playCount < 0 ? View.INVISIBLE : playCount == 0 ? View.INVISIBLE : View.VISIBLE;
            // The play-count view is always hidden, whatever playCount holds.
            mTextPlayCount.setVisibility(View.INVISIBLE);
        }
    }
}
