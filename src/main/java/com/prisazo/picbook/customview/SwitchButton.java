/*
 * Draws a pill-shaped toggle as a rounded-rectangle background with a filled ball, and animates
 * between CLOSE and OPEN. A user click flips mCurrentState, animates the ball position and
 * background color together, and then reports the new state to the listener. setChecked changes
 * state without the listener after a short delay. All geometry comes from onSizeChanged, so
 * drawing and animation rely on a size having been set. The state starts at CLOSE with the ball at
 * the left end, and the two agree.
 */
package com.prisazo.picbook.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.StaticUtils;

/**
 * 开关
 */
public class SwitchButton extends View implements View.OnClickListener {
    private static final String TAG="SwitchButton";
    private int switchViewBgColor;

    public enum State {//开关状态的枚举类
        OPEN, //开
        CLOSE //关
    }
    private static final  int DEF_W=  120; //默认视图宽度
    private static final  int DEF_H=  60; //默认视图高度

    private float switchViewStrockWidth; //开关的线宽度
    private int switchViewBallColor; //小球颜色

    private int BALL_X_RIGHT;

    //宽度与高度
    private int mViewWidth;
    private int mViewHeight;

    private float mSwitchBallx;//小球的坐标x
    private int mStrokeRadius; //开关 背景的 圆角
    private float mSolidRadius;//开关 内圆的半径
    private RectF mBgStrokeRectF; //开关 背景的边框
    private Paint mBallPaint; //小球的画笔
    private Paint mBgPaint; // 开关背景的画笔

    private int greyColor; //关时颜色
    private int greenColor; //开时颜色

    /**
     * 初始化画笔
     * @param color 颜色
     * @param textSize 文字大小
     * @param style 风格
     * @param strokeWidth 画笔宽度
     * @return 画笔
     */
    private Paint createPaint(@ColorInt int color, int textSize, Paint.Style style, int strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setDither(true);
        paint.setTextSize(textSize);
        paint.setStyle(style);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    private State mCurrentState; //开关状态

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attributeset) {
        this(context, attributeset, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        //自定义属性
        TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attributeset, R.styleable.SwitchView, defStyle, R.style.def_switch_view);
        // Attribute values come from the layout, or from the def_switch_view style when the layout
        // has none. Index 0 is the ball color and index 1 the background color, in the SwitchView
        // styleable's declared order, and black is the fallback for each.
        final int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 0: //小球颜色
                    switchViewBallColor = typedArray.getColor(attr, Color.BLACK);
                    break;
                case 1: //背景颜色
                    switchViewBgColor = typedArray.getColor(attr, Color.BLACK);
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();

        initData();
    }

    private void initData() {
        // The closed color is the background attribute captured at init, and the open color is a
        // fixed hex color. switchViewBgColor is later overwritten by the color animation, so
        // greyColor keeps the original value.
        greyColor = switchViewBgColor;
        greenColor = Color.parseColor("#FFE500");

        mBallPaint = createPaint(switchViewBallColor, 0, Paint.Style.FILL, 0);
        mBgPaint = createPaint(switchViewBgColor, 0, Paint.Style.FILL, 0);

        // CLOSE matches the left-end ball position that onSizeChanged sets.
        mCurrentState = State.CLOSE;
        setOnClickListener(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first super.onMeasure result is replaced by the second call with the adjusted specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpec = widthMeasureSpec;
        int heightSpec = heightMeasureSpec;
        // A wrap_content or unspecified size becomes an exact 120x60 dp, for example 240x120 px at
        // density 2.0; an exact size from the parent is kept.
        if (wSpecMode == MeasureSpec.AT_MOST || wSpecMode == MeasureSpec.UNSPECIFIED) {
            widthSpec = MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,DEF_W,getResources().getDisplayMetrics()), MeasureSpec.EXACTLY);
        }
        if (hSpecMode == MeasureSpec.AT_MOST || hSpecMode == MeasureSpec.UNSPECIFIED) {
            heightSpec = MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_H, getResources().getDisplayMetrics()), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewHeight = h;
        mViewWidth = w;

        // Stroke width is one thirtieth of the width and shrinks the ball radius. For example, at
        // 240x120 px the stroke is 8, the corner radius is 60, and the ball radius is (120-16)/2 =
        // 52. The ball centre x runs from 60 on the left (the same value as mStrokeRadius, used by
        // change as the left end) to 240-60 = 180 on the right.
        switchViewStrockWidth = 1.0f * mViewWidth / 30;
        mStrokeRadius = mViewHeight / 2;
        mSolidRadius = (mViewHeight - 2 * switchViewStrockWidth) / 2.0f;
        BALL_X_RIGHT = mViewWidth - mViewHeight / 2; //右边的坐标

        //起点：左
        mSwitchBallx = mViewHeight /2;
        mBgStrokeRectF = new RectF(0, 0, mViewWidth, mViewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawSwitchBg(canvas);
        drawSwitchBall(canvas);
    }

    /**
     * 画背景
     * @param canvas
     */
    private void drawSwitchBg(Canvas canvas) {
        canvas.drawRoundRect(mBgStrokeRectF, mStrokeRadius, mStrokeRadius, mBgPaint);
    }
    /**
     * 画小球
     * @param canvas
     */
    private void drawSwitchBall(Canvas canvas) {

        // The ball centre y is mStrokeRadius, half the height, which centres the ball vertically.
        canvas.drawCircle(mSwitchBallx, mStrokeRadius, mSolidRadius,
                mBallPaint);
    }

    @Override
    public void onClick(View v) {
        //短时间不能重复点击
        if (StaticUtils.doubleClick()){
            return;
        }
        //改变当前状态
        mCurrentState = mCurrentState == State.CLOSE ? State.OPEN : State.CLOSE;
        change();
        //调用Listener
        if (mOnCheckedChangeListener != null) {
            // The listener receives true when the new state is OPEN.
            mOnCheckedChangeListener.onCheckedChanged(SwitchButton.this, mCurrentState == State.OPEN);
        }

    }

    /**
     * 点击父类改变
     * @param checked
     */
    public void setChecked(boolean checked) {
        // Runs 100 ms later and never calls the listener. An unchanged state is left as it is.
        postDelayed(() -> {
            State state = checked ? State.OPEN : State.CLOSE;
            if (mCurrentState == state) {
                return;
            }
            mCurrentState = state;
            change();
        },100);
    }

    /**
     * 点击改变本身状态
     */
    private void change() {
        Log.i(TAG, "change: ");
        //右 to 左
        if (mCurrentState == State.CLOSE) {
            // CLOSE moves the ball from the right end to the left and the color from open to
            // closed, and OPEN does the reverse. Both always start from a fixed end position, not
            // from the ball's current x.
            animate(BALL_X_RIGHT, mStrokeRadius, greenColor, greyColor);
        } else {
            //左 to 右
            animate(mStrokeRadius, BALL_X_RIGHT, greyColor, greenColor);
        }
    }

    //做动画
    private void animate(int from, int to, int beginColor, int endColor) {
        // Position and color run together for 200 ms; each update stores its value and calls
        // postInvalidate, so onDraw redraws with the new x and paint color.
        ValueAnimator objAnimator = ValueAnimator.ofFloat(from, to);
        objAnimator.addUpdateListener(animation -> {
            mSwitchBallx = (float) animation.getAnimatedValue();
            postInvalidate();
        });

        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), beginColor, endColor);
        colorAnimator.addUpdateListener(animation -> {
            int curColor = (int) animation.getAnimatedValue();
            // The color animation writes both the shared background color field and the paint that
            // drawSwitchBg uses.
            switchViewBgColor = curColor;
            mBgPaint.setColor(switchViewBgColor);
            postInvalidate();
        });

        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.playTogether(objAnimator, colorAnimator);
        animatorSet.setDuration(200);

        // Clicks are turned off for the length of the animation, so a click cannot start a second
        // toggle mid-animation. setChecked does not go through onClick, so it can still start one.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                //设置不可点击
                setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //设置可点击
                setClickable(true);
            }
        });
        animatorSet.start();
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }
}
