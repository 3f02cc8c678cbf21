/*
 * Menu list built on DefaultListAdapter. It adds a total-count label to each row and hides the
 * play count. The count comes from the item's total, or from the number of entries in its codes
 * string when the total is zero.
 */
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
        // Uses the check-menu row layout by default.
        this(baseActivity, R.layout.item_check_menu_list);
    }

    public TagMenuListAdapter(BaseActivity activity, int layout) {
        super(activity, layout);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Both extra views are optional, so layouts without them skip these steps.
        TextView textViewCount = (TextView) holder.getView(R.id.text_view_count);
        ResVo vo = getResVo(position);
        if (textViewCount != null) {
            long totalNum = vo.getTotalNum();
            String codes = vo.getCodes();
            // fall back to the number of comma-separated codes when no total is given
            if (totalNum == 0 && !TextUtils.isEmpty(codes)) {
                // For example, "a,b,c" gives 3 and "a,b," gives 2, because split drops trailing
                // empty strings. ",," gives 0, which the length check leaves as a zero total.
                String[] split = codes.split(",");
                if (split.length > 0) {
                    totalNum = split.length;
                }
            }
            // A zero count hides the label with INVISIBLE, which keeps its space, while its text
            // is still set.
            textViewCount.setVisibility(totalNum == 0 ? View.INVISIBLE : View.VISIBLE);
            textViewCount.setText(mParentActivity.getString(R.string.all_count_2, totalNum + ""));
        }
        TextView textViewPlayCount = (TextView) holder.getView(R.id.text_view_play_count);
        if (textViewPlayCount != null) {
            // The play-count view is always hidden, whatever the play count holds.
            textViewPlayCount.setVisibility(View.INVISIBLE);
        }
    }
}
