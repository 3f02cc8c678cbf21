package com.brivetor.prisazo.view;

import android.content.Context;
import android.view.ViewGroup;

/**
 * onLayout is empty, so child views are never positioned.
 */
public class SeekBarView extends ViewGroup {
    public SeekBarView(Context context) {
        super(context);
    }


    @Override
    public void onLayout(boolean p1, int p2, int p3, int p4, int p5) {
    }

}
