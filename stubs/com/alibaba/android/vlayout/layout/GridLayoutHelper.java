/* Stand-in for vlayout's GridLayoutHelper: the items in rows of spanCount equal cells. */
package com.alibaba.android.vlayout.layout;

public class GridLayoutHelper extends BaseLayoutHelper {
    public GridLayoutHelper(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }
}
