/*
 * Stand-in for SmartRefreshLayout: a FrameLayout around one content view, with the header just
 * before its start edge and the footer just after its end edge. Pulling the content past its start
 * (when nothing inside can scroll back) and letting go beyond the header's size starts a refresh;
 * pulling past its end starts a load, unless there is no more data. The listeners are told, and the
 * pull stays until finishRefresh / finishLoadMore. Vertical here; SmartRefreshHorizontal turns it
 * on its side.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /** Set by the horizontal variant: the content is pulled sideways. */
    protected boolean mHorizontal;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshLoadMoreListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;
    private final int mTouchSlop;
    private final int mDefaultTrigger;
    private float mDown;
    private float mDownAcross;
    private boolean mPulling;
    private int mSpinner;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        int along = mHorizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        int across = mHorizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), new LayoutParams(along, across));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        return setRefreshFooter(footer, mHorizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                mHorizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Sets the footer with its size; on its side, width is the size across the pull and height along it. */
    public RefreshLayout setRefreshFooter(RefreshFooter footer, int width, int height) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        addView(footer.getView(), mHorizontal ? new LayoutParams(height, width) : new LayoutParams(width, height));
        footer.setNoMoreData(mNoMoreData);
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mRefreshing) {
            mRefreshing = false;
            if (mHeader != null) {
                mHeader.onFinish(this, true);
            }
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mLoading) {
            mLoading = false;
            if (mFooter != null) {
                mFooter.onFinish(this, success);
            }
            moveSpinner(0);
        }
        return this;
    }

    /** Ends a load and shows that there is nothing more to load; pulling up then loads nothing. */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        mNoMoreData = true;
        if (mFooter != null) {
            mFooter.setNoMoreData(true);
        }
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The header waits just before the start edge and the footer just after the end edge.
        if (mHeader != null) {
            View view = mHeader.getView();
            offset(view, mHorizontal ? getPaddingLeft() - view.getRight() : getPaddingTop() - view.getBottom());
        }
        if (mFooter != null) {
            View view = mFooter.getView();
            offset(view, mHorizontal ? getWidth() - getPaddingRight() - view.getLeft()
                    : getHeight() - getPaddingBottom() - view.getTop());
        }
    }

    private void offset(View view, int by) {
        if (mHorizontal) {
            view.offsetLeftAndRight(by);
        } else {
            view.offsetTopAndBottom(by);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return handlePull(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        handlePull(e);
        return true;
    }

    /** Follows a pull of the content; true while one is under way. */
    private boolean handlePull(MotionEvent e) {
        float along = mHorizontal ? e.getX() : e.getY();
        float across = mHorizontal ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDown = along;
                mDownAcross = across;
                mPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moved = along - mDown;
                if (!mPulling && !mRefreshing && !mLoading && Math.abs(moved) > mTouchSlop
                        && Math.abs(moved) > Math.abs(across - mDownAcross)) {
                    View content = content();
                    mPulling = moved > 0 ? mRefreshListener != null && !canScroll(content, -1)
                            : mLoadMoreListener != null && !canScroll(content, 1);
                    mDown = along;
                }
                if (mPulling) {
                    moveSpinner((int) ((along - mDown) / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return mPulling;
    }

    private void release() {
        int headerSize = triggerSize(mHeader == null ? null : mHeader.getView());
        int footerSize = triggerSize(mFooter == null ? null : mFooter.getView());
        if (mSpinner >= headerSize && mRefreshListener != null) {
            mRefreshing = true;
            moveSpinner(headerSize);
            if (mHeader != null) {
                mHeader.onStartAnimator(this, headerSize, headerSize * 2);
            }
            mRefreshListener.onRefresh(this);
        } else if (mSpinner <= -footerSize && mLoadMoreListener != null && !mNoMoreData) {
            mLoading = true;
            moveSpinner(-footerSize);
            if (mFooter != null) {
                mFooter.onStartAnimator(this, footerSize, footerSize * 2);
            }
            mLoadMoreListener.onLoadMore(this);
        } else {
            moveSpinner(0);
        }
    }

    private int triggerSize(View view) {
        int size = view == null ? 0 : mHorizontal ? view.getWidth() : view.getHeight();
        return size > 0 ? size : mDefaultTrigger;
    }

    /** Moves the content, header and footer by the pull distance. */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            if (mHorizontal) {
                getChildAt(i).setTranslationX(spinner);
            } else {
                getChildAt(i).setTranslationY(spinner);
            }
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mHeader == null || child != mHeader.getView()) && (mFooter == null || child != mFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    /** Whether view, or a view shown inside it, can still scroll in direction along the pull. */
    private boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (mHorizontal ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
