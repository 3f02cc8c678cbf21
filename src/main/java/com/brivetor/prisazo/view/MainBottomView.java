/*
 * A bottom navigation bar with three tabs, whose inflated layout is added as its only child. A tab
 * click is ignored when StaticUtils.doubleClick reports a repeat. Otherwise the tab is marked
 * selected by its child index in rgRoot and reported to the item listener with its position
 * constant. When setMain(true) has been called, the "my" tab is reported but the selection does
 * not change.
 */
package com.brivetor.prisazo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brivetor.prisazo.listener.OnItemClickListener;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.databinding.LayoutBottomBinding;

public class MainBottomView extends LinearLayout implements View.OnClickListener {
    public LayoutBottomBinding mBinding;

    public MainBottomView(Context context) {
        super(context);
        init();
    }

    public MainBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mBinding = LayoutBottomBinding.inflate(LayoutInflater.from(getContext()));
        View root = mBinding.getRoot();
        // The inflated root fills the width and wraps its height.
        root.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(root);
        initView();
    }

    private void initView() {
        mBinding.rlVideo.setOnClickListener(this);
        mBinding.rlAudio.setOnClickListener(this);
        mBinding.rlMy.setOnClickListener(this);
        // The bar itself matches none of the tabs in onClick, so its own clicks are consumed and
        // do nothing else.
        this.setOnClickListener(this);
    }

    /**
     * These values are passed to the listener and also serve as child indices in rgRoot, so they
     * must follow the order of its children.
     */
    public static final int VIDEO = 0;
    public static final int AUDIO = 1;
    public static final int MY = 2;
    public boolean mIsMain;

    public void setMain(boolean isMain) {
        this.mIsMain = isMain;
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        // With no listener set, a click does not change the selection either.
        if (mOnItemClickListener != null) {
            if (v == mBinding.rlVideo) {
                updateSelect(VIDEO);
                mOnItemClickListener.onItemClick(v, null, VIDEO);
            } else if (v == mBinding.rlAudio) {
                updateSelect(AUDIO);
                mOnItemClickListener.onItemClick(v, null, AUDIO);
            } else if (v == mBinding.rlMy) {
                if (!mIsMain) {
                    updateSelect(MY);
                }
                mOnItemClickListener.onItemClick(v, null, MY);
            }
        }
    }

    /**
     * Selects the child whose position equals index and deselects all the others. For index 1,
     * child 1 is selected and children 0 and 2 are cleared, while an out-of-range index clears
     * them all.
     */
    public void updateSelect(int index) {
        ViewGroup view = mBinding.rgRoot;

        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            view.getChildAt(i).setSelected(index == i);
        }
    }
}
