/*
 * A CardView-based container that, once focused, draws over its children either a cover drawable
 * or two stacked rounded-rectangle strokes. It can also sweep a diagonal gradient across itself
 * and scale itself up with an overshoot. Style attributes read at construction set the colors,
 * widths, radius and scale ratio, and decide whether a cover is used. Each draw calls
 * drawOnFocusChanged. onLayout seeds the sweep's size, start offset and per-frame step, and
 * beginAnimation advances it. Losing focus scales the view back and resets the sweep.
 */
package com.brivetor.prisazo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.lib.base.R;

public class RoundedFrameLayout extends CardView {
    /**
     * 默认的获取焦点时的缩放比例
     */
    public static float SCALERATIO = 1.0f;

    public static final boolean preL = false;
    public float translateX;// 这个属性控制光效始点和终点
    public float translateY;// 同上
    public float width; //View本身的宽
    public float height; //View本身的高
    /**
     * onLayout sets both ratios to one tenth of the size, so each sweep frame moves the gradient
     * by 10% of the width and height.
     */
    public float ratioX; // 控制translateX的增量，从而控制动画效果
    public float ratioY; // 控制translateY的增量，从而控制动画效果
    /****************************************************扫光属性************************************************************************/
    public float mScaleRatio = SCALERATIO; // 获取焦点时的缩放比例

    /**
     * 边框宽度
     */
    public float mBorderWidth;
    public float mDefaultBorderWidth;
    /**
     * 边框圆角半径
     */
    public float mBorderRadius;
    /**
     * Field initializers run after the CardView constructor returns, so getResources is usable
     * here and this default is ready before initialize reads it.
     */
    public float mDefaultRadius = getResources().getDimension(R.dimen.dp_3);

    public int mMainBorderColor; // 主边框颜色
    public float mSecondBorderWidth;
    /**
     * Computed during field initialization from mDefaultBorderWidth's value at that moment;
     * nothing in this class assigns mDefaultBorderWidth later.
     */
    public float mDefaultSecondBorderWidth = mDefaultBorderWidth * 2;
    public int mSecondBorderColor; // 第二层边框颜色
    public boolean mEnableAnimation; // 是否启用扫光动画
    public boolean mEnableScaleAnimation; // 是否启用放大
    public Drawable mCover; // 获取焦点时覆盖绘制的图片
    /**
     * Reset in onClearFocus, so the scale-up runs once per focus gain even though draw repeats
     * every 25 ms while the sweep is running.
     */
    public boolean isFirstAnimate; // 是否已执行放大动画，防止重复缩放
    /****************************************************扫光属性************************************************************************/
    public Paint mShimmerPaint = null;
    public Paint mMainBorderPaint = null;
    public Paint mSecondBorderPaint = null;
    public Matrix matrix = new Matrix();
    public RectF mTempRect = new RectF();
    public Path mClipPath = new Path();
    public boolean mUseCover = false; // 是否绘制Drawable（Cover），为true则绘制指定的Drawable，否则绘制边框
    /**
     * Corner radius used only by roundCrop; the focus overlay and card corners use mBorderRadius
     * instead.
     */
    public float mRadius = 20f;


    public RoundedFrameLayout(Context context) {
        super(context);
        initialize(context, null, 0);
    }



    public RoundedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context, attributeSet, 0);
    }


    public RoundedFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initialize(context, attributeSet, defStyleAttr);
    }

    /**
     * Paints one sweep frame: a gradient from the current offset to (width, height) filled over
     * mTempRect, then the offset is moved by one step. For a 200x100 view the offset starts at
     * -200; it reposts while translateX < 220, giving 21 frames, then resets to -200 and stops
     * until the next redraw.
     */
    private void beginAnimation(Canvas canvas) {
        LinearGradient linearGradient = new LinearGradient(this.translateX, this.translateY, this.width, this.height, new int[]{16777215, 670233330, 16777215}, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP);
        this.mShimmerPaint.setShader(linearGradient);
        canvas.drawRoundRect(this.mTempRect, this.mBorderRadius, this.mBorderRadius, this.mShimmerPaint);
        this.matrix.setTranslate(this.translateX, this.translateY);
        linearGradient.setLocalMatrix(this.matrix);
        this.translateY += this.ratioY;
        this.translateX += this.ratioX;
        float f = this.width;
        float f2 = this.height;
        // Wide views stop when the horizontal offset passes the width; square and tall views stop
        // on the vertical offset instead.
        if (f > f2) {
            if (this.translateX < this.ratioX + f) {
                postInvalidateDelayed(25);
            } else {
                this.translateX = -f;
                this.translateY = -f2;
            }
        } else if (this.translateY < this.ratioY + f2) {
            postInvalidateDelayed(25);
        } else {
            this.translateX = -f;
            this.translateY = -f2;
        }
    }

    private void drawBorder(Canvas canvas) {
        // The second border is drawn first so the main border's stroke lands on top of it.
        canvas.drawRoundRect(this.mTempRect, this.mBorderRadius, this.mBorderRadius, this.mSecondBorderPaint);
        canvas.drawRoundRect(this.mTempRect, this.mBorderRadius, this.mBorderRadius, this.mMainBorderPaint);
    }

    private void drawCover(Canvas canvas) {
        int saveCount = canvas.getSaveCount();
        canvas.save();
        int borderWidth = (int) this.mBorderWidth;
        // mTempRect is inset by the border width, so growing it by the same amount makes the cover
        // span roughly the whole view, minus int truncation.
        this.mCover.setBounds(((int) this.mTempRect.left) - borderWidth, ((int) this.mTempRect.top) - borderWidth, ((int) this.mTempRect.right) + borderWidth, ((int) this.mTempRect.bottom) + borderWidth);
        this.mCover.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * Runs on every draw. When focused, mTempRect is rebuilt as the view bounds inset by the
     * border width on each side. When not focused, onClearFocus runs again, which starts a new
     * scale-back animation each time.
     */
    private void drawOnFocusChanged(Canvas canvas) {
        if (isFocused()) {
            RectF rectF = this.mTempRect;
            float f = this.mBorderWidth;
            rectF.top = f;
            rectF.left = f;
            rectF.right = getWidth() - this.mBorderWidth;
            this.mTempRect.bottom = getHeight() - this.mBorderWidth;
            onFocused(canvas);
        } else {
            onClearFocus();
        }
    }

    private void initPaint() {
        this.mShimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Border paints exist only without a cover; onFocused relies on this by calling drawBorder
        // only when mUseCover is false.
        if (!this.mUseCover) {
            this.mSecondBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.mSecondBorderPaint.setColor(this.mSecondBorderColor);
            this.mSecondBorderPaint.setStrokeWidth(this.mSecondBorderWidth);
            this.mSecondBorderPaint.setStyle(Paint.Style.STROKE);
            this.mMainBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.mMainBorderPaint.setColor(this.mMainBorderColor);
            this.mMainBorderPaint.setStrokeWidth(this.mBorderWidth);
            this.mMainBorderPaint.setStyle(Paint.Style.STROKE);
        }
    }

    private void initialize(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // The attributes are read by styleable index. initPaint must follow these reads because it
        // uses the widths, colors and mUseCover set here.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, com.talvemex.child.story.R.styleable.RoundedFrameLayout, defStyleAttr, 0);
        this.mBorderRadius = typedArray.getDimension(2, this.mDefaultRadius);
        this.mBorderWidth = typedArray.getDimension(5, this.mDefaultBorderWidth);
        this.mSecondBorderWidth = typedArray.getDimension(4, this.mDefaultSecondBorderWidth);
        this.mMainBorderColor = typedArray.getColor(0, Color.CYAN);
        this.mSecondBorderColor = typedArray.getColor(3, Color.BLACK);
        this.mScaleRatio = typedArray.getFloat(10, SCALERATIO);
        this.mEnableAnimation = typedArray.getBoolean(7, true);
        this.mEnableScaleAnimation = typedArray.getBoolean(8, true);
        this.mCover = typedArray.getDrawable(6);
        if (this.mCover != null) {
            this.mUseCover = true;
        }
        typedArray.recycle();
        initPaint();
        // Gives the card the same corner radius as the focus overlay, and elevation 0 removes the
        // card shadow.
        setRadius(mBorderRadius);
        setElevation(0);
    }

    private void onClearFocus() {
        // Scales back to normal size and clears the flag, so the next focus gain scales up again
        // and the sweep restarts from (-width, -height).
        animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).start();
        isFirstAnimate = false;
        translateX = -width;
        translateY = -height;
    }

    private void onFocused(Canvas canvas) {
        if (this.mUseCover) {
            drawCover(canvas);
        } else {
            drawBorder(canvas);
        }
        if (this.mEnableAnimation) {
            beginAnimation(canvas);
        }
        // Without the isFirstAnimate guard, every repeated draw while focused would restart the
        // scale-up animation.
        if (!isFirstAnimate && mEnableScaleAnimation) {
            ViewPropertyAnimator animate = animate();
            animate.setInterpolator(new OvershootInterpolator()).scaleX(this.mScaleRatio).scaleY(this.mScaleRatio).setDuration(200).start();
            isFirstAnimate = true;
        }
    }

    /**
     * Returns null for a null bitmap. Otherwise it draws the source through a clamped BitmapShader
     * into a pooled ARGB_8888 bitmap of the same size, clipped to a rounded rectangle of radius
     * mRadius.
     */
    private Bitmap roundCrop(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, (float) width, (float) height);
        float f = this.mRadius;
        canvas.drawRoundRect(rectF, f, f, paint);
        return result;
    }

    @Override
    public void draw(Canvas canvas) {
        // The card and its children are drawn first, so the focus overlay lies on top of them.
        super.draw(canvas);
        drawOnFocusChanged(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout resets the sweep offset to (-width, -height) and recomputes the per-frame
        // step from the new size.
        this.width = getWidth();
        this.height = getHeight();
        this.translateX = -this.width;
        this.translateY = -this.height;
        this.ratioX = this.width / 10.0f;
        this.ratioY = this.height / 10.0f;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The sweep uses the size captured in onLayout, not the values passed here.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * mUseCover is set only in initialize, so this drawable is drawn only by a view that was built
     * with a cover attribute.
     */
    public void setCover(Drawable drawable) {
        this.mCover = drawable;
    }
}
