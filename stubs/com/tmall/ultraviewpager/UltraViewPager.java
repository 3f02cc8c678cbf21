/*
 * Stand-in for UltraViewPager: a RelativeLayout showing one page of an AndroidX PagerAdapter at a
 * time (optionally narrowed to a share of its width), turned by a sideways swipe or every
 * autoScroll interval, going round from the last page to the first with an infinite loop; its
 * optional indicator is a row of dots marking the current page.
 */
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

public class UltraViewPager extends RelativeLayout {
    /**
     * This stub has only HORIZONTAL and ignores setScrollMode, whereas UltraViewPager also offers
     * VERTICAL and then turns pages up and down.
     */
    public enum ScrollMode { HORIZONTAL }

    public enum Orientation { HORIZONTAL }

    private final FrameLayout mPager;
    private PagerAdapter mAdapter;
    private Object mPage;
    private int mCurrent;
    private boolean mInfiniteLoop;
    private int mAutoScrollInterval;
    private float mMultiScreen = 1f;
    private Indicator mIndicator;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSwiping;

    private final Runnable mAutoScroll = new Runnable() {
        @Override
        public void run() {
            turn(1);
            postDelayed(this, mAutoScrollInterval);
        }
    };

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // As in a ViewPager, a page the adapter reports unchanged stays as it is.
            int count = mAdapter.getCount();
            if (mPage == null || mCurrent >= count || mAdapter.getItemPosition(mPage) != PagerAdapter.POSITION_UNCHANGED) {
                showPage(Math.min(mCurrent, count - 1));
            }
            if (mIndicator != null) {
                mIndicator.requestLayout();
            }
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPager = new FrameLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_HORIZONTAL);
        addView(mPager, lp);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            showPage(-1);
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
            showPage(0);
        }
    }

    /** Pages turn sideways, the only mode here. */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    /** Shows each page ratio of this view's width wide, centred. */
    public void setMultiScreen(float ratio) {
        mMultiScreen = ratio;
        requestLayout();
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        mInfiniteLoop = infiniteLoop;
    }

    /** Turns to the next page every intervalMillis. */
    public void setAutoScroll(int intervalMillis) {
        mAutoScrollInterval = intervalMillis;
        removeCallbacks(mAutoScroll);
        if (intervalMillis > 0) {
            postDelayed(mAutoScroll, intervalMillis);
        }
    }

    public IUltraIndicatorBuilder initIndicator() {
        if (mIndicator == null) {
            mIndicator = new Indicator(getContext());
        }
        return mIndicator;
    }

    /** The indicator made by initIndicator, or null before it. */
    public IUltraIndicatorBuilder getIndicator() {
        return mIndicator;
    }

    /**
     * Unlike the ViewPager inside UltraViewPager, which keeps neighbouring pages and scrolls
     * between them, this stub holds just one page from the adapter and swaps it at once with no
     * animation. It never calls the adapter's startUpdate, setPrimaryItem or finishUpdate.
     */
    private void showPage(int position) {
        if (mPage != null) {
            mAdapter.destroyItem(mPager, mCurrent, mPage);
            mPage = null;
        }
        if (position >= 0 && position < mAdapter.getCount()) {
            mPage = mAdapter.instantiateItem(mPager, position);
            mCurrent = position;
        } else {
            mCurrent = 0;
        }
        if (mIndicator != null) {
            mIndicator.invalidate();
        }
    }

    /** Turns by one page forwards (step 1) or backwards (-1). */
    private void turn(int step) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        int next = mCurrent + step;
        if (count > 1 && mInfiniteLoop) {
            showPage((next + count) % count);
        } else if (next >= 0 && next < count) {
            showPage(next);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMultiScreen < 1f && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            mPager.getLayoutParams().width = (int) (MeasureSpec.getSize(widthMeasureSpec) * mMultiScreen);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoScroll(mAutoScrollInterval);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoScroll);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return handleSwipe(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        handleSwipe(e);
        return true;
    }

    /** Follows a sideways swipe; on release it turns a page. True while a swipe is under way. */
    private boolean handleSwipe(MotionEvent e) {
        float dx = e.getX() - mDownX;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mSwiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    mSwiping = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mSwiping) {
                    // The page stays still while the finger moves and changes only on release,
                    // after any sideways move past the touch slop. A ViewPager instead drags the
                    // page with the finger and may snap back after a short swipe.
                    turn(dx < 0 ? 1 : -1);
                }
                mSwiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mSwiping = false;
                break;
            default:
                break;
        }
        return mSwiping;
    }

    /** A row of dots, one per page, the current one in the focus colour. */
    private class Indicator extends View implements IUltraIndicatorBuilder {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int mFocusColor = 0xffffffff;
        private int mNormalColor = 0x66ffffff;
        private int mRadius;
        private int mGravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        private final int[] mMargins = new int[4];

        Indicator(Context context) {
            super(context);
            mRadius = (int) (3 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        public IUltraIndicatorBuilder setOrientation(Orientation orientation) {
            // The orientation is ignored and the dots always form a row, though UltraViewPager can
            // also stack them vertically.
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setFocusColor(int focusColor) {
            mFocusColor = focusColor;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setNormalColor(int normalColor) {
            mNormalColor = normalColor;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom) {
            mMargins[0] = left;
            mMargins[1] = top;
            mMargins[2] = right;
            mMargins[3] = bottom;
            return this;
        }

        @Override
        public IUltraIndicatorBuilder setRadius(int radius) {
            mRadius = radius;
            return this;
        }

        @Override
        public void build() {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            lp.addRule(vertical == Gravity.TOP ? ALIGN_PARENT_TOP : vertical == Gravity.BOTTOM ? ALIGN_PARENT_BOTTOM : CENTER_VERTICAL);
            lp.addRule(horizontal == Gravity.LEFT ? ALIGN_PARENT_LEFT : horizontal == Gravity.RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
            lp.setMargins(mMargins[0], mMargins[1], mMargins[2], mMargins[3]);
            if (getParent() == null) {
                UltraViewPager.this.addView(this, lp);
            } else {
                setLayoutParams(lp);
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int count = mAdapter == null ? 0 : mAdapter.getCount();
            int width = count == 0 ? 0 : count * 2 * mRadius + (count - 1) * mRadius;
            setMeasuredDimension(width, count == 0 ? 0 : 2 * mRadius);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = mAdapter == null ? 0 : mAdapter.getCount();
            for (int i = 0; i < count; i++) {
                mPaint.setColor(i == mCurrent ? mFocusColor : mNormalColor);
                canvas.drawCircle(mRadius + i * 3 * mRadius, mRadius, mRadius, mPaint);
            }
        }
    }
}
