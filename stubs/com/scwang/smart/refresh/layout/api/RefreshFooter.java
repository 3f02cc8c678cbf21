/*
 * Stand-in for SmartRefreshLayout's RefreshFooter: the view shown while the content is pulled from
 * its end edge, told when a load starts and finishes and when there is no more data.
 */
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    default void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }
}
