/* Stand-in for vlayout's FixLayoutHelper: its item stays at the list's top-left corner while the list scrolls. */
package com.alibaba.android.vlayout.layout;

public class FixLayoutHelper extends BaseLayoutHelper {
    public FixLayoutHelper() {
        mFixed = true;
    }
}
