/* Stand-in for SmartRefreshLayout's RefreshFooterWrapper: lets any view serve as the footer. */
package com.scwang.smart.refresh.layout.wrapper;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;

public class RefreshFooterWrapper implements RefreshFooter {
    private final View mWrapped;

    public RefreshFooterWrapper(View wrapped) {
        mWrapped = wrapped;
    }

    @Override
    public View getView() {
        return mWrapped;
    }
}
