/*
 * Builds a BaseDelegateAdapter on a VirtualLayoutManager, adding no behaviour of its own to the
 * base class.
 */
package com.prisazo.picbook.adapter.delegate;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class MainVideoDelegateAdapter extends BaseDelegateAdapter {
    private static final String TAG = "MainVideoDelegateAdapter";


    public MainVideoDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }
}
