/*
 * Draws a toggle as a rounded pill with a white ball, and keeps its one state in mChecked.
 * onSizeChanged works out the pill geometry and the two ball stops from the laid-out size. onDraw
 * paints from those fields, the current ball x and the current background colour. A click or a
 * delayed setChecked flips the state and calls change, which runs a 200 ms animation that moves
 * mBallX between the stops and fades the background colour, asking for a redraw on each frame. The
 * stops come from onSizeChanged, so they only hold real values once the view has been sized.
 */
package com.brivetor.prisazo.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivetor.prisazo.utils.StaticUtils;

/**
 * 开关: a pill with a ball that slides right and turns the pill yellow when on, left and grey when
 * off. A click toggles it and tells the listener; setChecked moves it without telling.
 */
public class SwitchButton extends View implements View.OnClickListener {
    // Default size in dp, used when the parent does not fix the size.
    private static final int DEF_W = 120;
    private static final int DEF_H = 60;
    private static final int GREY = Color.parseColor("#DDDDDD");
    private static final int YELLOW = Color.parseColor("#FFE500");

    /**
     * Both paints are reused on every draw; the colour animation changes mBgPaint's colour in
     * place, so it keeps the last background colour shown.
     */
    private final Paint mBallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mBgRectF = new RectF();
    /**
     * Current x of the ball centre in px. onSizeChanged sets it to a stop, and the ball animation
     * moves it on each frame.
     */
    private float mBallX;
    private float mBallRadius;
    /**
     * Half the height, used as the pill's corner radius, as the ball's left stop and as its
     * vertical centre.
     */
    private int mStrokeRadius;
    /**
     * Ball centre x when checked, w - h/2, so the ball sits concentric with the right end cap.
     */
    private int mBallXRight;
    private boolean mChecked;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBallPaint.setColor(Color.WHITE);
        // The pill starts grey. onSizeChanged does not reset the colour; only animate changes it.
        mBgPaint.setColor(GREY);
        // The view is its own click listener.
        setOnClickListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec is kept; AT_MOST and UNSPECIFIED take the default size.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            // With wrap_content at density 3, dp(120) gives 360 px and dp(60) gives 180 px, the
            // size used in the example below.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(dp(DEF_W), MeasureSpec.EXACTLY);
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(DEF_H), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int value) {
        // applyDimension returns a float and the cast truncates toward zero, so 60 dp at density
        // 1.5 gives 90 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For 360x180 px: stroke 12, corner radius 90, ball radius 78, ball centre 90 or 270.
        float strokeWidth = w / 30f;
        mStrokeRadius = h / 2;
        // Leaves a gap of strokeWidth above and below the ball. Since mStrokeRadius minus
        // mBallRadius equals strokeWidth, the side gap at each stop matches it, and a ring of
        // background colour shows all round.
        mBallRadius = (h - 2 * strokeWidth) / 2f;
        mBallXRight = w - h / 2;
        // Puts the ball at the stop for the current state without animating, so a size change
        // while checked keeps it on the right.
        mBallX = mChecked ? mBallXRight : mStrokeRadius;
        mBgRectF = new RectF(0, 0, w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mBgRectF, mStrokeRadius, mStrokeRadius, mBgPaint);
        // Drawn after the pill so the ball sits on top, centred vertically at h/2.
        canvas.drawCircle(mBallX, mStrokeRadius, mBallRadius, mBallPaint);
    }

    @Override
    public void onClick(View v) {
        // 短时间不能重复点击
        if (StaticUtils.doubleClick()) {
            return;
        }
        mChecked = !mChecked;
        // Animates from the fixed stop of the old state, not from the current mBallX.
        change();
        // The listener gets the new state at once, while the 200 ms animation is still running.
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Runs 100 ms later, after the row is laid out, and never calls the listener.
     */
    public void setChecked(boolean checked) {
        postDelayed(() -> {
            // The check runs inside the delayed task, so it compares against the state at run
            // time; two calls within 100 ms apply in the order they were posted.
            if (mChecked == checked) {
                return;
            }
            mChecked = checked;
            change();
        }, 100);
    }

    private void change() {
        if (mChecked) {
            animate(mStrokeRadius, mBallXRight, GREY, YELLOW);
        } else {
            animate(mBallXRight, mStrokeRadius, YELLOW, GREY);
        }
    }

    private void animate(int from, int to, int beginColor, int endColor) {
        ValueAnimator ballAnimator = ValueAnimator.ofFloat(from, to);
        ballAnimator.addUpdateListener(animation -> {
            // Each ball frame writes mBallX, and postInvalidate schedules onDraw to show it.
            mBallX = (float) animation.getAnimatedValue();
            postInvalidate();
        });
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), beginColor, endColor);
        colorAnimator.addUpdateListener(animation -> {
            mBgPaint.setColor((int) animation.getAnimatedValue());
            postInvalidate();
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ballAnimator, colorAnimator);
        animatorSet.setDuration(200);
        // Clicks are refused while the ball moves.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setClickable(true);
            }
        });
        animatorSet.start();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }
}
