/* Stand-in for SmartRefreshLayout's RefreshLayout: what its listeners call to end a refresh or a load. */
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore(boolean success);
}
