/*
 * A title bar that inflates the headerview layout into itself and shows a title and optional
 * right-hand text, taken from XML attributes or later setters. The back view calls a
 * caller-supplied left listener, or finishes the top activity when there is none. The right text
 * forwards clicks only to a right listener. Both click lambdas read the listener fields at click
 * time, so the setters take effect even after construction.
 */
package com.brivetor.prisazo.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvemex.child.story.R;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * @Description: 头部标题布局
 */
public class HeaderView extends RelativeLayout {
    public static final String TAG = "HeaderView";
    public View mRootView;
    public String mRightText;
    public TextView tvTitle;
    public String mTitle;
    public TextView mTextViewRight;
    public OnClickListener mOnLeftClickListener;
    public OnClickListener mOnRightClickListener;

    public HeaderView(Context context) {
        super(context);
        initLayout(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);

    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    private void initLayout(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // When the view is built in code, attrs is null, so the title and right text stay null
            // and the title shows empty.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0);
            // styleable indices: 2 = title, 1 = right text
            mTitle = array.getString(2);
            mRightText = array.getString(1);
            array.recycle();
        }

        // Inflating with this view as the root attaches the layout's children directly to this
        // view, and mRootView is this view itself.
        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.headerview, this);
        this.tvTitle = mRootView.findViewById(R.id.tv_title);
        tvTitle.setText(mTitle);
        View back = mRootView.findViewById(R.id.view_back);
        mTextViewRight = mRootView.findViewById(R.id.text_view_right);
        // The right text view is only made visible when the attribute gives non-empty text. The
        // text itself is set from that attribute.
        if (!TextUtils.isEmpty(mRightText)) {
            mTextViewRight.setText(mRightText);
            mTextViewRight.setVisibility(VISIBLE);
        }

        // The left listener is read when the click happens, not when the view is created.
        back.setOnClickListener(v -> {
            if (mOnLeftClickListener != null) {
                mOnLeftClickListener.onClick(v);
            } else {
                // With no left listener, back finishes the current activity from ActivityUtils, if
                // there is one.
                finish(null);
            }
        });
        mTextViewRight.setOnClickListener(v -> {
            if (mOnRightClickListener != null) {
                mOnRightClickListener.onClick(v);
            }
        });
    }


    /**
     * A null activity is replaced by the top activity from ActivityUtils, and if that is also null
     * nothing is finished.
     */
    private void finish(Activity activity) {
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity != null) {
            activity.finish();
        }
    }


    public void showBottomView() {
        if (mRootView != null) {
            // The bottom view is looked up on each call, and nothing happens if the layout lacks
            // it.
            View bottom = mRootView.findViewById(R.id.view_bottom);
            if (bottom != null) {
                bottom.setVisibility(VISIBLE);
            }
        }
    }

    public void setText(String text) {
        this.tvTitle.setText(text);
    }

    public void setText(int resId) {
        this.tvTitle.setText(resId);
    }

    public void setRightText(int resId) {
        // The resource is resolved to a string, which then takes the same path as the String
        // overload.
        setRightText(getResources().getString(resId));
    }
    public void setRightText(String text) {
        this.mRightText = text;
        // The text is stored before this check, so it is kept even when there is no view to show
        // it.
        if (mTextViewRight == null) {
            return;
        }
        mTextViewRight.setText(mRightText);
        if (TextUtils.isEmpty(mRightText)) {
            // Unlike the constructor, which leaves an empty right text at its layout visibility,
            // an empty value here hides the view with INVISIBLE, so it keeps its space.
            mTextViewRight.setVisibility(INVISIBLE);
        } else {
            mTextViewRight.setVisibility(VISIBLE);
        }
    }

    public TextView getTextViewRight() {
        return mTextViewRight;
    }

    public void setLeftClickListener(OnClickListener onLeftClickListener) {
        this.mOnLeftClickListener = onLeftClickListener;
    }

    public void setRightClickListener(OnClickListener onRightClickListener) {
        this.mOnRightClickListener = onRightClickListener;
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        // Logs the resource id and adds nothing else to the base behaviour.
        Log.i(TAG, "setBackgroundResource: "+resId);
    }
}
