package com.brivetor.prisazo.dialog;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;

/**
 * Wraps a dialog's root view and caches child lookups by id, so repeated getView calls avoid
 * findViewById.
 */
public class DialogViewHolder {

    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    private DialogViewHolder(View view) {
        convertView = view;
    }

    public static DialogViewHolder create(View view) {
        return new DialogViewHolder(view);
    }

    /**
     * The cast is unchecked. A lookup that found nothing is tried again on the next call.
     */
    public <T extends View> T getView(@IdRes int id) {
        View view = views.get(id);
        if (null == view) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
