package com.brivetor.prisazo.layoutmanager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays items out left to right at their own width, starting a new row when the next item no
 * longer fits the list's width, as for a cloud of search words.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    @Override
    protected int layoutItems(List<RecyclerView.ViewHolder> holders) {
        return layoutFlow(holders, 0, holders.size(), true, 0);
    }
}
