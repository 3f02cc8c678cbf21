/*
 * A bare ViewGroup that lays out nothing, so any children it holds are never positioned.
 */
package com.brivetor.prisazo.view;

import android.content.Context;
import android.view.ViewGroup;

public class SeekBarView extends ViewGroup {
    public SeekBarView(Context context) {
        super(context);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
    }

}
