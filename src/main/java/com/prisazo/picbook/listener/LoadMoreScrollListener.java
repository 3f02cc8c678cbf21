/*
 * Connects the endless scroll listener to an OnLoadMoreListener, which decides whether more data
 * exists and fetches it.
 */
package com.prisazo.picbook.listener;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends EndlessRecyclerViewScrollListener {
    private OnLoadMoreListener mOnLoadMoreListener;

    public LoadMoreScrollListener(RecyclerView.LayoutManager layoutManager, OnLoadMoreListener onLoadMoreListener) {
        super(layoutManager);
        mOnLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // The page and count arguments are ignored. The base class still increments its page and
        // sets loading even when hasMore returns false.
        if (mOnLoadMoreListener.hasMore()) {
            mOnLoadMoreListener.loadMore();
        }
    }
}
