/*
 * Sets up the shared tag section for STYLE_GSTJ: a two-column grid of item_main_tag_list_one cells
 * with 8dp side margins and getImage argument 16. All image loads share one cached RequestOptions
 * whose RoundedCornersTransform gets an 11dp radius for its first two arguments and zero for the
 * last two.
 */
package com.brivetor.prisazo.adapter.vlayout;

import com.bumptech.glide.request.RequestOptions;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.transform.RoundedCornersTransform;

import com.blankj.utilcode.util.ConvertUtils;
import com.brivetor.prisazo.util.GlideUtils;

public class MainTagListOneAdapter extends MainTagListCommonAdapter {
    public RequestOptions mRequestOptions;

    public MainTagListOneAdapter(BaseActivity baseActivity) {
        super(baseActivity,STYLE_GSTJ);
    }

    @Override
    public RequestOptions getRequestOption() {
        if (mRequestOptions == null) {
            int radius = ConvertUtils.dp2px(11);
            RoundedCornersTransform roundedCorners = new RoundedCornersTransform(radius,radius,0,0);
            mRequestOptions =  GlideUtils.getRequestOptions(true).transform(roundedCorners);
        }
        return mRequestOptions;
    }

    @Override
    public int getImgWH() {
        return 16;
    }

    @Override
    public float getMarginLR() {
        return 8;
    }
}
