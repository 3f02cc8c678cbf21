/*
 * Lists common-problem titles as a numbered vlayout linear section. Tapping a row opens its answer
 * screen through the owning activity's openActivityUtil. resetData keeps the caller's list by
 * reference and refreshes, and getBean guards each lookup by index.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brivetor.prisazo.activity.CommonProblemActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.CommonProblemBean;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CommonProblemAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    /**
     * Null until resetData is called, and getItemCount reports 0 while it is null.
     */
    public ArrayList<CommonProblemBean> mData;
    public CommonProblemActivity mCommonProblemActivity;

    public CommonProblemAdapter(CommonProblemActivity commonProblemActivity) {
        this.mCommonProblemActivity = commonProblemActivity;
    }

    /**
     * Returns null for a null list or for an index outside 0..size-1 instead of throwing.
     */
    private CommonProblemBean getBean(int pos) {
        if (mData == null || mData.size() <= pos || pos < 0) {
            return null;
        }
        return mData.get(pos);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void resetData(ArrayList<CommonProblemBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, final int position) {

        TextView textView = (TextView) holder.getView(R.id.text_view);
        // The color is set on every bind, so a recycled holder always shows the same text color.
        textView.setTextColor(ContextCompat.getColor(mCommonProblemActivity, R.color.color_1));
        CommonProblemBean bean = getBean(position);
        if (bean != null) {
            // Numbering starts at 1 because the int addition runs before the string join: position
            // 0 with title "Refund" shows "1.Refund".
            textView.setText(1 + position + "." + bean.getTitle());
        }

        // The listener captures the bean looked up for this position at bind time and passes it on
        // unchanged.
        holder.getConvertView().setOnClickListener(view -> mCommonProblemActivity.openActivityUtil.openCommonProblemAnswer(bean));
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_common_problem, parent, false);

        return new DRViewHolder(view);
    }
}
