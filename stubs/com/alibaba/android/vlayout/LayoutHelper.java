/*
 * Stand-in for vlayout's LayoutHelper: how the VirtualLayoutManager stand-in lays out the range of
 * positions that one DelegateAdapter sub-adapter holds (the helpers in .layout set the kind).
 */
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
    /** The positions [mStart, mEnd) of the sub-adapter, kept by DelegateAdapter. */
    int mStart;
    int mEnd;
    protected int mSpanCount = 1;
    protected int mMarginLeft;
    protected int mMarginRight;
    /** Fixed items stay at the list's top-left corner; sticky ones stop at its top edge. */
    protected boolean mFixed;
    protected boolean mSticky;
}
