/*
 * Stand-in for SmartRefreshLayout's RefreshHeader: the view shown while the content is pulled from
 * its start edge, told when a refresh starts and finishes.
 */
package com.scwang.smart.refresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    default void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    default int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
