package com.prisazo.picbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prisazo.picbook.adapter.base.ItemViewDelegate;
import com.prisazo.picbook.adapter.list.ObservableArrayList;

import log.Logger;

import java.util.List;

/**
 * Single-type adapter that registers itself as the delegate for view type 0, using the given
 * layout.
 */
public abstract class GeneralAdapter<T> extends MultiItemTypeAdapter<T> implements ItemViewDelegate<T> {

    private static final String TAG = "GeneralAdapter";
    private int mLayoutId;

    public GeneralAdapter(Context context, int layoutId) {
        super(context);
        mLayoutId = layoutId;
        addItemViewDelegate(0, this);
    }

    @Override
    public int getItemViewLayoutId() {
        return mLayoutId;
    }

    public boolean isLastPosition(int position) {
        // True only for the final index. An empty list never matches.
        if (getDatas() != null && getDatas().size() - 1 == position) {
            return true;
        }
        return false;
    }

    public void removed(int position) {
        Logger.d(TAG, "removed: " + position);
        List<T> list = getDatas();
        // A position at or past the end is ignored. An ObservableArrayList reports the removal
        // itself; a plain list is reported here. The rows that moved up are rebound with payload
        // 1, e.g. size 5 and removing 2 rebinds 2 rows starting at 2.
        if (list != null && list.size() > position) {
            int size = list.size();
            Logger.d(TAG, "removed: " + size);
            list.remove(position);
            if (!(list instanceof ObservableArrayList)) {
                notifyItemRangeRemoved(position, 1);
            }
            notifyItemRangeChanged(position, size - position - 1, 1);
        }
    }

    /**
     * 设置宽高
     *
     * @param view
     * @param nw
     * @param nh
     */
    public void setRootViewLayoutPara(View view, float nw, float nh) {
        // A null view is ignored. Sizes are truncated, e.g. 120.7 becomes 120.
        if (view != null) {
            ViewGroup.LayoutParams rootViewParams = view.getLayoutParams();
            rootViewParams.width = (int) nw;
            rootViewParams.height = (int) nh;
            view.setLayoutParams(rootViewParams);
        }
    }
}
