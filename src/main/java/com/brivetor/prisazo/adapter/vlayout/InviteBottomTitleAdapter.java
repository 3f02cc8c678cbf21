/*
 * Shows one static title row in a single-item vlayout section whenever the list passed to
 * resetData is non-empty, and no row otherwise. The list's contents are never read; only whether
 * it has entries decides visibility.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InviteBottomTitleAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    public List<String> mData;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * Nothing to bind; the inflated layout carries all its content.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // One row for a non-empty list, none for a null or empty one.
        return mData != null && mData.size() > 0 ? 1 : 0;
    }


    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_bottom_title, parent, false);
        return new DRViewHolder(view);
    }


    public void resetData(List<String> bottomList) {
        mData = bottomList;
        notifyDataSetChanged();
    }

}
