package com.brivetor.prisazo.loadmore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the listener for the next page when the list is scrolled to within visibleThreshold rows of
 * its end, once per growth of the item count.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    // Loading starts when the last visible row is within this many rows of the end.
    private int visibleThreshold = 10;
    private int previousTotalItemCount = 0;
    // True while a page is being loaded; it ends when the item count grows.
    private boolean loading = true;
    private final RecyclerView.LayoutManager mLayoutManager;
    private final OnLoadMoreListener mOnLoadMoreListener;

    /**
     * A grid scales the threshold by its span count: the default 10 with 5 spans becomes 50.
     */
    public LoadMoreScrollListener(RecyclerView.LayoutManager layoutManager, OnLoadMoreListener onLoadMoreListener) {
        mLayoutManager = layoutManager;
        mOnLoadMoreListener = onLoadMoreListener;
        if (layoutManager instanceof GridLayoutManager) {
            visibleThreshold = visibleThreshold * ((GridLayoutManager) layoutManager).getSpanCount();
        }
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = mLayoutManager.getItemCount();
        // Any layout manager other than a linear one leaves the position at 0.
        int lastVisibleItemPosition = 0;
        if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }
        // A shrunk list (for example after a reset) lowers the baseline; an empty one waits for
        // items before asking again.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // A grown count means the requested page has arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            if (mOnLoadMoreListener.hasMore()) {
                mOnLoadMoreListener.loadMore();
            }
            loading = true;
        }
    }
}
