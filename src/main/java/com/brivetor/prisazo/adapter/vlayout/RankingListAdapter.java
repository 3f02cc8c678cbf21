/*
 * Ranking list built on DefaultListAdapter. After the base binding, it draws a rank badge and a
 * total count on each row. Ranks 1 to 3 show medal images with no text, and later ranks show their
 * 1-based number in a plain color.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import org.jetbrains.annotations.NotNull;

public class RankingListAdapter extends DefaultListAdapter {

    public RankingListAdapter(BaseActivity activity) {
        super(activity, R.layout.item_ranking_list);
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ResVo vo= getResVo(position);
        TextView textView = holder.getView(R.id.text_view_number);
        Context context = textView.getContext();
        // The rank is 1-based; position 5, for example, shows "6". The text color starts as white
        // and is replaced below for ranks past 3.
        textView.setText("" + (position + 1));
        textView.setTextColor(ContextCompat.getColor(context, com.lib.common.R.color.white));
        if (position == 0) {
            textView.setText("");
            textView.setBackground(ContextCompat.getDrawable(context, R.mipmap.img_ranking_1));
        } else if (position == 1) {
            textView.setText("");
            textView.setBackground(ContextCompat.getDrawable(context, R.mipmap.img_ranking_2));
        } else if (position == 2) {
            textView.setText("");
            textView.setBackground(ContextCompat.getDrawable(context, R.mipmap.img_ranking_3));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_1));
            // The background is cleared for plain ranks, so a recycled holder that showed a medal
            // does not keep it.
            textView.setBackgroundResource(android.R.color.transparent);
        }
        TextView textViewTotalNum = (TextView) holder.getView(R.id.text_view_total_num);
        if (textViewTotalNum!= null) {
            long totalNum = vo.getTotalNum();
            // A zero total hides the label with INVISIBLE, which keeps its space, but the text is
            // still set.
            textViewTotalNum.setVisibility(totalNum == 0? View.INVISIBLE: View.VISIBLE);
            textViewTotalNum.setText(context.getString(R.string.all_count_2, totalNum + ""));
        }
    }
}
