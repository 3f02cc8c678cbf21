/*
 * A single-line text view that scrolls its text as an endless marquee. It always reports itself
 * focused, so the marquee runs without real focus. setMyFocus switches between marquee scrolling
 * and truncation with an ellipsis at the end.
 */
package com.brivetor.prisazo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可以跑马灯的textview
 */
public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        setSingleLine(true);
        // A limit of -1 repeats the marquee indefinitely.
        setMarqueeRepeatLimit(-1);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);


    }

    public void setMyFocus(boolean isFocus) {

        setEllipsize(isFocus == true ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);

    }

    @Override
    public boolean isFocused() {
        return true;//返回true才会走跑马灯
    }
}
