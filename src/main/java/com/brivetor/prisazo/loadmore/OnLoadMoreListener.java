/*
 * Paging callbacks: the scroll listener checks hasMore before calling loadMore.
 */
package com.brivetor.prisazo.loadmore;

public interface OnLoadMoreListener {
    boolean hasMore();

    void loadMore();
}
