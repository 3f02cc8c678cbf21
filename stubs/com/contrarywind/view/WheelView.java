/* Stand-in for WheelView (com.contrarywind.view): a wheel of consecutive numbers from min to max. It draws the
   current number in the middle between two divider lines, with its neighbours above and below, and a vertical
   drag turns it one number per row; the pickers read the current item. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the consecutive numbers from min to max rather than the items of an adapter as in the
 * library. The current item is an index from zero, clamped to the range 0 to max minus min, so the
 * range 5 to 9 with index 7 shows 9. A drag moves the current item by whole rows. There is no
 * fling, no inertia and no cyclic wrap. The only label sits beside the centre value. The listener
 * is told the current index each time a finger lifts or the touch is cancelled, even when the
 * index has not changed.
 */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private int mMin;
    private int mMax;
    private int mCurrentItem;
    private String mLabel = "";
    private int mVisibleCount = 7;
    private float mLineSpacingMultiplier = 1.6f;
    private boolean mAlphaGradient;
    private float mDragOffset;
    private float mLastY;
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        mDividerPaint.setColor(Color.LTGRAY);
    }

    public void setRange(int min, int max) {
        mMin = min;
        mMax = Math.max(min, max);
        setCurrentItem(mCurrentItem);
    }

    public void setCurrentItem(int index) {
        mCurrentItem = Math.max(0, Math.min(index, mMax - mMin));
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label == null ? "" : label;
        invalidate();
    }

    public void setTextSize(float sp) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        mVisibleCount = count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return mTextPaint.getFontSpacing() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, mDividerPaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, mDividerPaint);
        int half = mVisibleCount / 2;
        float baseline = -(mTextPaint.ascent() + mTextPaint.descent()) / 2;
        for (int i = -half; i <= half; i++) {
            int value = mMin + mCurrentItem + i;
            if (value < mMin || value > mMax) {
                continue;
            }
            int alpha = mAlphaGradient && half > 0 ? 255 - 180 * Math.abs(i) / half : 255;
            mTextPaint.setAlpha(alpha);
            String text = i == 0 ? value + mLabel : String.valueOf(value);
            canvas.drawText(text, getWidth() / 2f, center + i * itemHeight + mDragOffset + baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                while (mDragOffset > itemHeight / 2 && mCurrentItem > 0) {
                    mCurrentItem--;
                    mDragOffset -= itemHeight;
                }
                while (mDragOffset < -itemHeight / 2 && mCurrentItem < mMax - mMin) {
                    mCurrentItem++;
                    mDragOffset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onItemSelected(mCurrentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
