package com.brivetor.prisazo.adapter.recycler.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one row that caches its child views by id, so repeated getView calls avoid
 * findViewById.
 */
public class DRViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public DRViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    /**
     * Inflates layoutId against parent without attaching it, so the parent only supplies layout
     * params.
     */
    public static DRViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new DRViewHolder(itemView);
    }

    /**
     * The cast is unchecked. A lookup that found nothing is tried again on the next call.
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }
}
