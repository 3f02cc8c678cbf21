/*
 * Sets up the shared tag-list section for STYLE_BBDZK as a single-column list: it replaces the
 * grid helper with a LinearLayoutHelper, inflates item_main_tag_list_five, uses no side margin,
 * passes 16 to ResVo.getImage and hands null request options to GlideUtils.loadPicture. All
 * binding is left to the base class.
 */
package com.brivetor.prisazo.adapter.vlayout;

import com.bumptech.glide.request.RequestOptions;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class MainTagListBBDZKAdapter  extends MainTagListCommonAdapter {

    public MainTagListBBDZKAdapter(BaseActivity baseActivity) {
        super(baseActivity, STYLE_BBDZK);
    }

    @Override
    public void onBindData(DRViewHolder holder, int position) {
        super.onBindData(holder, position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getImgWH() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_tag_list_five;
    }

    @Override
    public float getMarginLR() {
        return 0;
    }

    @Override
    public RequestOptions getRequestOption() {
        return null;
    }
}
