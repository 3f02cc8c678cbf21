package com.brivetor.prisazo.adapter.vlayout;

import com.bumptech.glide.request.RequestOptions;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.transform.RoundedCornersTransform;

import d.d.a.c.SizeUtils;
import d.m.b.c.ImageLoader;

/**
 * STYLE_GSTJ: a two-column grid using item_main_tag_list_one. An odd trailing item is dropped.
 */
public class MainTagListOneAdapter extends MainTagListCommonAdapter {
    public RequestOptions mRequestOptions;

    public MainTagListOneAdapter(BaseActivity baseActivity) {
        super(baseActivity,STYLE_GSTJ);
    }

    @Override
    public RequestOptions getRequestOption() {
        // Built on the first call and reused; the 11dp radius is converted to px.
        if (mRequestOptions == null) {
            int radius = SizeUtils.dp2px(11);
            RoundedCornersTransform roundedCorners = new RoundedCornersTransform(radius,radius,0,0);
            mRequestOptions =  ImageLoader.getRequestOptions(true).transform(roundedCorners);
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
