/*
 * Stand-in for AndroidX RecyclerView. A ViewGroup that keeps one ViewHolder per adapter position
 * (created and bound from the adapter; one whose item moved is given back to an item of its view
 * type, as the pool of recycled views does) as its children; adapter notifications are
 * queued and applied at the next measure. The LayoutManager gives each item its frame (item
 * decorations' offsets included), the list scrolls by an offset along the manager's axis (scrollBy
 * or a drag), and scroll listeners hear every scroll, state change and change of the visible range.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private static final int OP_INSERT = 0;
    private static final int OP_REMOVE = 1;
    private static final int OP_CHANGE = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    /** One holder per adapter position, null where an item is still to be created. */
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<int[]> mOps = new ArrayList<>();
    private final List<Object> mOpPayloads = new ArrayList<>();
    private boolean mDataSetChanged;
    private boolean mComputingLayout;
    private final State mState = new State();
    private int mScrollState = SCROLL_STATE_IDLE;
    /** Scroll offset along the layout manager's axis, and the content's extent along it. */
    private int mScrollOffset;
    private int mContentSize;
    private int mPendingScrollPosition = NO_POSITION;
    private int mPendingScrollOffset;
    private int mLastFirstVisible = -2;
    private int mLastLastVisible = -2;
    private final int mTouchSlop;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mDataSetChanged = true;
            mOps.clear();
            mOpPayloads.clear();
            requestLayout();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            queue(OP_CHANGE, positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            queue(OP_INSERT, positionStart, itemCount, null);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            queue(OP_REMOVE, positionStart, itemCount, null);
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void queue(int type, int start, int count, Object payload) {
        if (!mDataSetChanged) {
            mOps.add(new int[]{type, start, count});
            mOpPayloads.add(payload);
        }
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            // Only the old adapter's observer is removed here, whereas AndroidX also calls the old
            // adapter's onDetachedFromRecyclerView, a method this stub's Adapter does not have.
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        for (ViewHolder holder : mHolders) {
            detach(holder);
        }
        mHolders.clear();
        mOps.clear();
        mOpPayloads.clear();
        mScrollOffset = 0;
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mDataSetChanged = true;
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        mScrollOffset = 0;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        setWillNotDraw(false);
        requestLayout();
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mDecorations.remove(decor);
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        // Nothing is recycled here: every position keeps its own holder.
    }

    public void setItemAnimator(ItemAnimator animator) {
        // Changes are shown at once, without animation.
    }

    public boolean isComputingLayout() {
        return mComputingLayout;
    }

    public void stopScroll() {
        mDragging = false;
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** The adapter position of an item view of this list, or NO_POSITION. */
    public int getChildAdapterPosition(View child) {
        ViewHolder holder = holderFor(child);
        return holder == null ? NO_POSITION : holder.mPosition;
    }

    ViewHolder holderFor(View child) {
        for (ViewHolder holder : mHolders) {
            if (holder != null && holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    List<ViewHolder> holders() {
        return mHolders;
    }

    // ---- adapter updates -------------------------------------------------------------------

    /** Applies the queued notifications: creates, binds and removes item views. */
    private void applyUpdates() {
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mOps.size() && !mDataSetChanged; i++) {
            int[] op = mOps.get(i);
            int start = op[1];
            int count = op[2];
            if (start < 0 || start > mHolders.size() || (op[0] != OP_INSERT && start + count > mHolders.size())) {
                mDataSetChanged = true;
            } else if (op[0] == OP_INSERT) {
                mHolders.addAll(start, Collections.nCopies(count, (ViewHolder) null));
            } else if (op[0] == OP_REMOVE) {
                for (int k = 0; k < count; k++) {
                    detach(mHolders.remove(start));
                }
            } else {
                for (int k = start; k < start + count; k++) {
                    ViewHolder holder = mHolders.get(k);
                    if (holder != null) {
                        holder.markChanged(mOpPayloads.get(i));
                    }
                }
            }
        }
        mOps.clear();
        mOpPayloads.clear();
        int count = mAdapter.getItemCount();
        // Holders left without an item of their type wait here for one, as in RecyclerView's pool of
        // recycled views: an item whose position moved gets a holder of its type back, not a new one.
        Map<Integer, List<ViewHolder>> spare = new HashMap<>();
        if (mDataSetChanged || mHolders.size() != count) {
            mDataSetChanged = false;
            while (mHolders.size() > count) {
                recycle(spare, mHolders.remove(mHolders.size() - 1));
            }
            while (mHolders.size() < count) {
                mHolders.add(null);
            }
            for (int position = 0; position < count; position++) {
                ViewHolder holder = mHolders.get(position);
                if (holder != null && holder.mItemViewType != mAdapter.getItemViewType(position)) {
                    recycle(spare, holder);
                    mHolders.set(position, null);
                }
            }
            for (ViewHolder holder : mHolders) {
                if (holder != null) {
                    holder.markChanged(null);
                }
            }
        }
        for (int position = 0; position < count; position++) {
            ViewHolder holder = mHolders.get(position);
            if (holder != null && !holder.mNeedsBind) {
                holder.mPosition = position;
                continue;
            }
            int type = mAdapter.getItemViewType(position);
            if (holder != null && holder.mItemViewType != type) {
                detach(holder);
                holder = null;
            }
            if (holder == null) {
                List<ViewHolder> sameType = spare.get(type);
                if (sameType != null && !sameType.isEmpty()) {
                    holder = sameType.remove(0);
                    holder.markChanged(null);
                } else {
                    holder = mAdapter.onCreateViewHolder(this, type);
                    holder.mItemViewType = type;
                    attach(holder);
                }
                mHolders.set(position, holder);
            }
            holder.mPosition = position;
            List<Object> payloads = holder.mFullBind ? Collections.emptyList() : new ArrayList<>(holder.mPayloads);
            holder.mNeedsBind = false;
            holder.mFullBind = false;
            holder.mPayloads.clear();
            mAdapter.onBindViewHolder(holder, position, payloads);
        }
        for (List<ViewHolder> unused : spare.values()) {
            for (ViewHolder holder : unused) {
                detach(holder);
            }
        }
        // The children stand in the order of their items, as a layout manager lays them out.
        for (int position = 0; position < count; position++) {
            View view = mHolders.get(position).itemView;
            if (getChildAt(position) != view) {
                detachViewFromParent(view);
                attachViewToParent(view, position, view.getLayoutParams());
            }
        }
    }

    private static void recycle(Map<Integer, List<ViewHolder>> spare, ViewHolder holder) {
        if (holder != null) {
            spare.computeIfAbsent(holder.mItemViewType, type -> new ArrayList<>()).add(holder);
        }
    }

    private void attach(ViewHolder holder) {
        View view = holder.itemView;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!checkLayoutParams(lp)) {
            lp = lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
        }
        addViewInLayout(view, -1, lp, true);
    }

    private void detach(ViewHolder holder) {
        if (holder != null) {
            holder.mPosition = NO_POSITION;
            if (holder.itemView.getParent() == this) {
                removeViewInLayout(holder.itemView);
            }
        }
    }

    // ---- measure, layout and draw ------------------------------------------------------------

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        mComputingLayout = true;
        int width;
        int height;
        if (mLayout == null) {
            // As on a phone, nothing is created or shown without a layout manager.
            width = getDefaultSize(getSuggestedMinimumWidth(), widthSpec);
            height = getDefaultSize(getSuggestedMinimumHeight(), heightSpec);
        } else {
            applyUpdates();
            int[] content = runLayout(widthSpec, heightSpec);
            width = resolveSize(content[0] + getPaddingLeft() + getPaddingRight(), widthSpec);
            height = resolveSize(content[1] + getPaddingTop() + getPaddingBottom(), heightSpec);
        }
        mComputingLayout = false;
        setMeasuredDimension(width, height);
    }

    /** Lets the layout manager measure and place every item; returns the content's width and height. */
    private int[] runLayout(int widthSpec, int heightSpec) {
        LayoutManager lm = mLayout;
        boolean vertical = lm.mVertical;
        int width = Math.max(0, MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight());
        int height = Math.max(0, MeasureSpec.getSize(heightSpec) - getPaddingTop() - getPaddingBottom());
        lm.mCrossSize = vertical ? width : height;
        lm.mCrossMode = MeasureSpec.getMode(vertical ? widthSpec : heightSpec);
        lm.mMainSize = vertical ? height : width;
        lm.mMainMode = MeasureSpec.getMode(vertical ? heightSpec : widthSpec);
        lm.mMaxCross = 0;
        mContentSize = lm.layoutItems(mHolders);
        int cross = lm.mCrossMode == MeasureSpec.EXACTLY ? lm.mCrossSize : lm.mMaxCross;
        return vertical ? new int[]{cross, mContentSize} : new int[]{mContentSize, cross};
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        mComputingLayout = true;
        applyUpdates();
        runLayout(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        if (mPendingScrollPosition >= 0 && mPendingScrollPosition < mHolders.size()) {
            mScrollOffset = mLayout.frameStart(mHolders.get(mPendingScrollPosition)) - mPendingScrollOffset;
        }
        mPendingScrollPosition = NO_POSITION;
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll()));
        positionChildren();
        mComputingLayout = false;
        int first = findVisible(true);
        int last = findVisible(false);
        if (first != mLastFirstVisible || last != mLastLastVisible) {
            // As on a phone, a change of the visible range after a layout is told as a scroll of 0.
            dispatchOnScrolled(0, 0);
        }
    }

    private int viewport() {
        return mLayout.mVertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxScroll() {
        return Math.max(0, mContentSize - viewport());
    }

    private void positionChildren() {
        for (ViewHolder holder : mHolders) {
            if (holder == null) {
                continue;
            }
            int shift = mLayout.scrollShift(holder, mScrollOffset);
            View view = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            int left = getPaddingLeft() + holder.mFrame.left + holder.mInsets.left + lp.leftMargin;
            int top = getPaddingTop() + holder.mFrame.top + holder.mInsets.top + lp.topMargin;
            if (mLayout.mVertical) {
                top -= shift;
            } else {
                left -= shift;
            }
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
        invalidate();
    }

    /** The first (or last) position whose item view shows inside this list, or NO_POSITION. */
    int findVisible(boolean first) {
        int size = mHolders.size();
        for (int k = 0; k < size; k++) {
            ViewHolder holder = mHolders.get(first ? k : size - 1 - k);
            if (holder == null || holder.itemView.getParent() != this) {
                continue;
            }
            View view = holder.itemView;
            boolean shown = mLayout.mVertical
                    ? view.getBottom() > 0 && view.getTop() < getHeight()
                    : view.getRight() > 0 && view.getLeft() < getWidth();
            if (shown && getWidth() > 0 && getHeight() > 0) {
                return holder.mPosition;
            }
        }
        return NO_POSITION;
    }

    void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        requestLayout();
    }

    Rect decorInsets(ViewHolder holder) {
        Rect insets = holder.mInsets;
        insets.setEmpty();
        Rect rect = new Rect();
        for (ItemDecoration decor : mDecorations) {
            rect.setEmpty();
            decor.getItemOffsets(rect, holder.itemView, this, mState);
            insets.left += rect.left;
            insets.top += rect.top;
            insets.right += rect.right;
            insets.bottom += rect.bottom;
        }
        return insets;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any MarginLayoutParams passes this check, so item views keep plain MarginLayoutParams,
        // whereas AndroidX accepts only its own RecyclerView.LayoutParams and also asks the layout
        // manager's checkLayoutParams.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    // ---- scrolling -------------------------------------------------------------------------

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout != null) {
            scrollByInternal(mLayout.mVertical ? y : x);
        }
    }

    private boolean scrollByInternal(int delta) {
        int target = Math.max(0, Math.min(mScrollOffset + delta, maxScroll()));
        int moved = target - mScrollOffset;
        if (moved == 0) {
            return false;
        }
        mScrollOffset = target;
        positionChildren();
        dispatchOnScrolled(mLayout.mVertical ? 0 : moved, mLayout.mVertical ? moved : 0);
        return true;
    }

    private void dispatchOnScrolled(int dx, int dy) {
        mLastFirstVisible = findVisible(true);
        mLastLastVisible = findVisible(false);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int state) {
        if (state != mScrollState) {
            mScrollState = state;
            for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
                listener.onScrollStateChanged(this, state);
            }
        }
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return mLayout != null && mLayout.mVertical ? mScrollOffset : 0;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mLayout != null && mLayout.mVertical ? mContentSize : 0;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return mLayout != null && mLayout.mVertical ? viewport() : 0;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return mLayout != null && !mLayout.mVertical ? mScrollOffset : 0;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return mLayout != null && !mLayout.mVertical ? mContentSize : 0;
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return mLayout != null && !mLayout.mVertical ? viewport() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return handleDrag(e) && mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        handleDrag(e);
        return mLayout != null;
    }

    /** Follows a finger drag along the layout manager's axis; false when this list does not scroll. */
    private boolean handleDrag(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        boolean vertical = mLayout.mVertical;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float along = vertical ? e.getY() - mDownY : e.getX() - mDownX;
                float across = vertical ? e.getX() - mDownX : e.getY() - mDownY;
                // A drag starts only when the move runs mostly along the axis and the list can
                // still move that way from its current offset. AndroidX starts dragging on any
                // move past the slop along an axis its layout manager scrolls, even at an end of
                // the list.
                if (!mDragging && Math.abs(along) > mTouchSlop && Math.abs(along) > Math.abs(across)
                        && canScrollAlong(along < 0 ? 1 : -1)) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (mDragging) {
                    scrollByInternal(Math.round(vertical ? mLastY - e.getY() : mLastX - e.getX()));
                }
                mLastX = e.getX();
                mLastY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Lifting the finger ends the scroll at once and goes straight back to idle.
                    // AndroidX may fling after a fast release and report SCROLL_STATE_SETTLING
                    // first, but this stub has neither the fling nor that state.
                    setScrollState(SCROLL_STATE_IDLE);
                    return true;
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean canScrollAlong(int direction) {
        return mLayout.mVertical ? canScrollVertically(direction) : canScrollHorizontally(direction);
    }

    // ---- nested types ----------------------------------------------------------------------

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        boolean mNeedsBind = true;
        boolean mFullBind = true;
        final List<Object> mPayloads = new ArrayList<>();
        /** Decorated bounds in content coordinates (before scrolling), and the decorations' offsets. */
        final Rect mFrame = new Rect();
        final Rect mInsets = new Rect();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * This gives the position from the last applyUpdates pass, even while notifications still
         * wait in the queue. AndroidX takes pending updates into account and gives NO_POSITION
         * after notifyDataSetChanged until the next layout.
         */
        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        void markChanged(Object payload) {
            mNeedsBind = true;
            if (payload == null) {
                mFullBind = true;
            } else {
                mPayloads.add(payload);
            }
        }
    }

    /**
     * Places the items. Subclasses set the axis and override layoutItems; the helpers below
     * measure an item (margins and decorations included) and set its frame.
     */
    public abstract static class LayoutManager {
        protected RecyclerView mRecyclerView;
        boolean mVertical = true;
        /** The space across and along the scroll axis (padding removed) with its MeasureSpec mode. */
        protected int mCrossSize;
        protected int mCrossMode;
        int mMainSize;
        int mMainMode;
        /** The furthest extent across the axis that items reached in this pass. */
        protected int mMaxCross;

        public int getItemCount() {
            return mRecyclerView == null || mRecyclerView.mAdapter == null ? 0 : mRecyclerView.mAdapter.getItemCount();
        }

        /** Sets the frame of every holder and returns the content's extent along the scroll axis. */
        protected int layoutItems(List<ViewHolder> holders) {
            return layoutGrid(holders, 0, holders.size(), 1, 0, 0, mCrossSize);
        }

        /** How far an item moves for the list's scroll offset; fixed and sticky items move less. */
        protected int scrollShift(ViewHolder holder, int scroll) {
            return scroll;
        }

        int spanSizeAt(int position) {
            return 1;
        }

        public void requestLayout() {
            if (mRecyclerView != null) {
                mRecyclerView.requestLayout();
            }
        }

        /**
         * Lays holders [from, to) out in lines of spanCount cells, across the band that starts at
         * crossStart and is crossSize wide, from main offset start; returns the offset after the
         * last line.
         */
        protected int layoutGrid(List<ViewHolder> holders, int from, int to, int spanCount, int start,
                                 int crossStart, int crossSize) {
            int line = start;
            int i = from;
            while (i < to) {
                int used = 0;
                int lineSize = 0;
                while (i < to) {
                    int span = Math.max(1, Math.min(spanSizeAt(i), spanCount));
                    if (used > 0 && used + span > spanCount) {
                        break;
                    }
                    int cellStart = crossStart + crossSize * used / spanCount;
                    int cellEnd = crossStart + crossSize * (used + span) / spanCount;
                    int mode = mCrossMode == MeasureSpec.UNSPECIFIED || spanCount == 1 ? mCrossMode : MeasureSpec.EXACTLY;
                    ViewHolder holder = holders.get(i);
                    measureItem(holder, cellEnd - cellStart, mode);
                    placeItem(holder, line, cellStart);
                    lineSize = Math.max(lineSize, decoratedMain(holder));
                    used += span;
                    i++;
                }
                line += lineSize;
            }
            return line;
        }

        /** Lays holders [from, to) out one after another across the axis, wrapping to a new line when full. */
        protected int layoutFlow(List<ViewHolder> holders, int from, int to, boolean wrap, int start) {
            int line = start;
            int across = 0;
            int lineSize = 0;
            for (int i = from; i < to; i++) {
                ViewHolder holder = holders.get(i);
                measureItem(holder, mCrossSize, mCrossMode == MeasureSpec.UNSPECIFIED ? mCrossMode : MeasureSpec.AT_MOST);
                int size = decoratedCross(holder);
                if (wrap && across > 0 && across + size > mCrossSize && mCrossMode != MeasureSpec.UNSPECIFIED) {
                    line += lineSize;
                    across = 0;
                    lineSize = 0;
                }
                placeItem(holder, line, across);
                across += size;
                lineSize = Math.max(lineSize, decoratedMain(holder));
            }
            return line + lineSize;
        }

        /** Measures an item for a cell crossSize wide (in crossMode) across the scroll axis. */
        protected void measureItem(ViewHolder holder, int crossSize, int crossMode) {
            View view = holder.itemView;
            MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
            Rect insets = mRecyclerView.decorInsets(holder);
            int usedH = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int usedV = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            int crossSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, crossSize), crossMode),
                    mVertical ? usedH : usedV, mVertical ? lp.width : lp.height);
            int mainDim = mVertical ? lp.height : lp.width;
            int mainUsed = mVertical ? usedV : usedH;
            int mainSpec;
            if (mainDim >= 0) {
                mainSpec = MeasureSpec.makeMeasureSpec(mainDim, MeasureSpec.EXACTLY);
            } else if (mainDim == ViewGroup.LayoutParams.MATCH_PARENT && mMainMode != MeasureSpec.UNSPECIFIED) {
                mainSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mMainSize - mainUsed), MeasureSpec.EXACTLY);
            } else {
                mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            view.measure(mVertical ? crossSpec : mainSpec, mVertical ? mainSpec : crossSpec);
            holder.mFrame.set(0, 0, view.getMeasuredWidth() + usedH, view.getMeasuredHeight() + usedV);
        }

        /** Moves the frame of a measured item to start at the given main and cross offsets. */
        protected void placeItem(ViewHolder holder, int main, int cross) {
            holder.mFrame.offsetTo(mVertical ? cross : main, mVertical ? main : cross);
            mMaxCross = Math.max(mMaxCross, mVertical ? holder.mFrame.right : holder.mFrame.bottom);
        }

        protected int decoratedMain(ViewHolder holder) {
            return mVertical ? holder.mFrame.height() : holder.mFrame.width();
        }

        protected int decoratedCross(ViewHolder holder) {
            return mVertical ? holder.mFrame.width() : holder.mFrame.height();
        }

        protected int frameStart(ViewHolder holder) {
            return mVertical ? holder.mFrame.top : holder.mFrame.left;
        }
    }

    /**
     * Decorations are drawn only beneath the items, through onDraw. AndroidX also has onDrawOver,
     * which draws after the children, on top of them.
     */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Only created and handed in by the apps; this list does not recycle. */
    public static class RecycledViewPool {
    }

    /** Handed to item decorations; it carries nothing they read. */
    public static class State {
    }

    /** Only handed in as null: changes are never animated here. */
    public abstract static class ItemAnimator {
    }
}
