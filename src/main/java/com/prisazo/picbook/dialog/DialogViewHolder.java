/*
 * Wraps an inflated dialog view and caches child lookups by id in a SparseArray, so repeated
 * getView calls for one id search the hierarchy only once. The set* helpers are shortcuts built on
 * getView.
 */
package com.prisazo.picbook.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

public class DialogViewHolder {

    private View convertView;
    private SparseArray<View> views;

    private DialogViewHolder(View view) {
        convertView = view;
        views = new SparseArray<>();
    }

    public static DialogViewHolder create(View view) {
        return new DialogViewHolder(view);
    }

    public <T extends View> T getView(@IdRes int id) {
        View view = views.get(id);
        // A null result is stored too, and since get also returns null for it, a missing id is
        // searched again on every call.
        if (null == view) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        // This is an unchecked cast: the caller's declared type must match the real view, or a
        // ClassCastException is thrown where the result is assigned.
        return (T) view;
    }

    public void setBackgroundColor(int id, int color) {
        View view = getView(id);
        view.setBackgroundColor(color);
    }

    public void setBackgroundResource(int id, int resId) {
        View view = getView(id);
        view.setBackgroundResource(resId);
    }

    public void setOnClickListener(int id, View.OnClickListener l) {
        View view = getView(id);
        view.setOnClickListener(l);
    }

    public void setText(int id, String value) {
        TextView textView = getView(id);
        textView.setText(value);
    }

    public void setTextColor(int id, int color) {
        TextView textView = getView(id);
        textView.setTextColor(color);
    }

}
