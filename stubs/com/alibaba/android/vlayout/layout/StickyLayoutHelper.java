/* Stand-in for vlayout's StickyLayoutHelper: its item scrolls with the list until it reaches the top, then stays there. */
package com.alibaba.android.vlayout.layout;

public class StickyLayoutHelper extends BaseLayoutHelper {
    public StickyLayoutHelper() {
        mSticky = true;
    }
}
