/*
 * Sets up the shared tag section for STYLE_JXEG: a three-column grid of item_main_tag_list_tow
 * cells with 8dp margins and getImage argument 11, with all binding done by the base class.
 */
package com.brivetor.prisazo.adapter.vlayout;

import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;

public class MainTagListTowAdapter  extends MainTagListCommonAdapter {

    public MainTagListTowAdapter(BaseActivity baseActivity) {
        super(baseActivity, STYLE_JXEG);
    }
    @Override
    public void onBindData(DRViewHolder holder, int position) {
        super.onBindData(holder, position);
    }

    @Override
    public float getMarginLR() {
        return 8;
    }

    @Override
    public int getImgWH() {
        return 11;
    }
}
