/*
 * Sets up the shared tag-list section for STYLE_GSTJ, a two-column grid of item_main_tag_list_one
 * cells with 8dp side margins and getImage argument 16. Its request options give the
 * RoundedCornersTransform an 11dp radius for the first two arguments and zero for the last two,
 * and they are built once and reused for every image load.
 */
package com.brivetor.prisazo.adapter.vlayout;

import com.bumptech.glide.request.RequestOptions;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.transform.RoundedCornersTransform;

import com.blankj.utilcode.util.ConvertUtils;
import com.brivetor.prisazo.util.GlideUtils;

public class MainTagListFiveAdapter extends MainTagListCommonAdapter {
    public RequestOptions mRequestOptions;

    public MainTagListFiveAdapter(BaseActivity baseActivity) {
        super(baseActivity,STYLE_GSTJ);
    }
    @Override
    public float getMarginLR() {
        return 8;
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
}
