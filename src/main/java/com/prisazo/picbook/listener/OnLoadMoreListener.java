/*
 * Paging contract: hasMore decides whether loadMore is called to fetch more.
 */
package com.prisazo.picbook.listener;

public interface OnLoadMoreListener {
    boolean hasMore();

    void loadMore();
}
