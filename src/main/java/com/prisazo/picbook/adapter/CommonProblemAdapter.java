/*
 * Lists FAQ entries in a linear vlayout section, numbered from 1. Each row opens its answer page
 * through the hosting activity's openActivityUtil. resetData keeps the caller's list itself rather
 * than a copy.
 */
package com.prisazo.picbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.CommonProblemActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.entity.CommonProblemBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CommonProblemAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private ArrayList<CommonProblemBean> mData;
    private CommonProblemActivity mCommonProblemActivity;

    public CommonProblemAdapter(CommonProblemActivity commonProblemActivity) {
        this.mCommonProblemActivity = commonProblemActivity;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void resetData(ArrayList<CommonProblemBean> data) {
        // Stores the reference as given, so later changes to the caller's list appear only after
        // another notify.
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns null when there is no data or the position is outside the list, instead of throwing.
     */
    private CommonProblemBean getBean(int position) {
        if (mData != null && mData.size() > position && position >= 0) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        TextView textView = (TextView) holder.getView(R.id.text_view);
        // The color is set on every bind because recycled rows may come from elsewhere.
        textView.setTextColor(ContextCompat.getColor(mCommonProblemActivity, R.color.color_1));
        CommonProblemBean bean = getBean(position);
        if (bean != null) {
            // Position 0 with the title "Login" renders as "1.Login".
            textView.setText((position + 1) + "." + bean.getTitle());
        }
        // The listener is set even when bean is null; in that case a click passes null to
        // openCommonProblemAnswer.
        holder.getConvertView().setOnClickListener(v -> mCommonProblemActivity.openActivityUtil.openCommonProblemAnswer(bean));
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_common_problem, parent, false);
        return new DRViewHolder(view);
    }
}
