/*
 * Gives every item-listener callback an empty default, so a subclass overrides only the events it
 * handles.
 */
package com.brivetor.prisazo.adapter.recycler.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.prisazo.adapter.recycler.MultiItemTypeAdapter;

public abstract class AbsItemListener implements MultiItemTypeAdapter.OnItemListener {
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long press unconsumed, so the view's normal long-click
        // handling goes on.
        return false;
    }

    @Override
    public void onItemSelect(View view, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus, int position) {

    }
}
