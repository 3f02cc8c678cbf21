/*
 * Shows a single title row using the item_title_default layout, filled with the text given to the
 * constructor. The title is fixed when the adapter is built and set on every bind. The layout
 * helper places the row as one block in the delegate layout.
 */
package com.prisazo.picbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.base.DRViewHolder;

import org.jetbrains.annotations.NotNull;

public class TitleDefaultAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    private TextView mTextViewTitle;
    /**
     * Fixed at construction; there is no setter, so changing the title needs a new adapter.
     */
    private String mTitle;

    private static final String TAG = "TitleDefaultAdapter";

    public TitleDefaultAdapter(String title) {
        mTitle = title;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // The view is looked up again on each bind, so the field always holds the most recently
        // bound title view.
        mTextViewTitle = holder.getView(R.id.text_view_title);
        mTextViewTitle.setText(mTitle);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_default, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always one row, regardless of the title.
        return 1;
    }
}
