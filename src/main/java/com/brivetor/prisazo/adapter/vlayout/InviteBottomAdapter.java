/*
 * Lists strings in a vlayout linear section as numbered lines. resetData stores the given list
 * reference and refreshes, and each bound row shows its 1-based number before the text.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InviteBottomAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    public List<String> mData;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        View view = holder.getConvertView();
        TextView textView = (TextView) holder.getView(R.id.text_view);
        // Color is set on every bind so recycled rows keep the same text color.
        textView.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_1));
        String bean = getBean(position);
        if (bean != null) {
            // Numbering is 1-based: position 0 holding "Share" shows "1.Share".
            textView.setText((position + 1) + "." + bean);
        }

    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }


    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_bottom_list, parent, false);
        return new DRViewHolder(view);
    }


    /**
     * Null for a null list or a position outside it, which leaves the row's previous text in
     * place.
     */
    private String getBean(int position) {
        if (mData == null || mData.size() <= position || position < 0) return null;
        return mData.get(position);
    }


    public void resetData(List<String> bottomList) {
        mData = bottomList;
        notifyDataSetChanged();
    }
}
