/*
 * A vlayout section that the SingleLayoutHelper lays out as one row: it inflates
 * item_title_default and writes the fixed title into text_view_title on each bind.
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

/**
 * Single-row section that shows the title given at construction.
 */
public class TitleDefaultAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private final String mTitle;

    public TitleDefaultAdapter(String title) {
        mTitle = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attach set to false lets the inflated root take the parent's layout
        // params without being added to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_default, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        holder.setText(R.id.text_view_title, mTitle);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so the row shows whatever the title is, even null or empty.
        return 1;
    }
}
