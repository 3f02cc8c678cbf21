/*
 * Gives empty default bodies for the item select, click, long-click and focus callbacks of
 * MultiItemTypeAdapter.OnItemListener, so a subclass overrides only the events it needs; the
 * long-click default returns false.
 */
package com.prisazo.picbook.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsItemListener implements MultiItemTypeAdapter.OnItemListener {
    @Override
    public void onItemSelect(View view, RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus, int position) {

    }
}
