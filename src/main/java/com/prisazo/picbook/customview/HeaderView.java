/*
 * A title bar view that inflates the headerview layout into itself and fills the title and right
 * text from XML attributes. The back view runs a caller-set left listener if there is one, and
 * otherwise finishes an activity. The right text view forwards clicks only to a caller-set right
 * listener. The setters change title and right text after inflation, because tvTitle and
 * mTextViewRight are found once in initLayout.
 */
package com.prisazo.picbook.customview;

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

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.picbook.R;

public class HeaderView extends RelativeLayout {

    private static final String TAG="HeaderView";
    private View mRootView;
    private String mTitle ,mRightText;
    private TextView tvTitle, mTextViewRight;
    private View.OnClickListener mOnLeftClickListener, mOnRightClickListener;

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
            // Reads index 2 as the title and index 1 as the right text; these indexes follow the
            // attribute order declared in the HeaderView styleable, so reordering that declaration
            // changes which value lands where. The TypedArray must be recycled after reading.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0);
            mTitle = ta.getString(2);
            mRightText = ta.getString(1);
            ta.recycle();
        }
        // Inflating with this view as root attaches the layout to it and returns that root, so
        // mRootView is this HeaderView and the lookups search the inflated children.
        LayoutInflater inflater = (LayoutInflater) context.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.headerview, this);
        tvTitle= mRootView.findViewById(R.id.tv_title);
        // With no title attribute mTitle is null, and TextView shows null as empty text.
        tvTitle.setText(mTitle);
        View viewBack= mRootView.findViewById(R.id.view_back);
        mTextViewRight = mRootView.findViewById(R.id.text_view_right);
        // Text and visibility are set only for a non-empty attribute. An empty attribute leaves
        // the layout's own default visibility.
        if (!TextUtils.isEmpty(mRightText)) {
            mTextViewRight.setText(mRightText);
            mTextViewRight.setVisibility(VISIBLE);
        }
        // A left listener replaces the default finish behaviour rather than running alongside it.
        viewBack.setOnClickListener(v -> {
            if (mOnLeftClickListener != null) {
                mOnLeftClickListener.onClick(v);
            }else {
                // Passing null makes finish look up the top activity instead of using this view's
                // own context.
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
     * Exposes the right text view so callers can style it directly; its clicks still go only to
     * the right listener.
     */
    public TextView getTextViewRight() {
        return mTextViewRight;
    }

    /**
     * Falls back to ActivityUtils.getTopActivity() when no activity is given. If that is also
     * null, nothing happens.
     */
    private void finish(Activity activity) {
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity != null) {
            activity.finish();
        }
    }

    public void setText(String s) {
        tvTitle.setText(s);
    }
    public void setText(int resId) {
        tvTitle.setText(resId);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        Log.i(TAG, "setBackgroundResource: "+resId);
    }

    public void setLeftClickListener(View.OnClickListener onClickListener) {
        mOnLeftClickListener = onClickListener;
    }

    public void setRightClickListener(View.OnClickListener onClickListener) {
        mOnRightClickListener = onClickListener;
    }

    /**
     * The field is stored before the null check. Empty text hides the view with INVISIBLE, so its
     * space in the layout is kept; any other text makes it visible.
     */
    public void setRightText(String s) {
        mRightText = s;
        if (null == mTextViewRight) {
            return;
        }
        mTextViewRight.setText(s);

        if (TextUtils.isEmpty(s)) {
            mTextViewRight.setVisibility(INVISIBLE);
        }else {
            mTextViewRight.setVisibility(VISIBLE);
        }
    }

    public void setRightText(int resId) {
        setRightText(getResources().getString(resId));
    }

    public void showBottomView() {
        if (mRootView != null) {
            View view = mRootView.findViewById(R.id.view_bottom);
            if (view != null) {
                view.setVisibility(VISIBLE);
            }
        }
    }
}
