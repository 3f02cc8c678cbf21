/*
 * Stand-in for vlayout's BaseLayoutHelper: the LayoutHelper stand-in with the left and right
 * margins that the VirtualLayoutManager stand-in keeps free beside the helper's items.
 */
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public abstract class BaseLayoutHelper extends LayoutHelper {
    public void setMarginLeft(int marginLeft) {
        mMarginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        mMarginRight = marginRight;
    }
}
