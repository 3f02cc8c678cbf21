/*
 * Sets up the shared tag section for STYLE_GXJD: two columns of item_main_tag_list_four cells, 8dp
 * margins, getImage argument 11.
 */
package com.brivetor.prisazo.adapter.vlayout;

import com.brivetor.prisazo.activity.BaseActivity;

public class MainTagListFourAdapter  extends MainTagListCommonAdapter {

    public MainTagListFourAdapter(BaseActivity baseActivity) {
        super(baseActivity, STYLE_GXJD);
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
