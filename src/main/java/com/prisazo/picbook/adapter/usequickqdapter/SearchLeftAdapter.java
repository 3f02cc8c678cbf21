/*
 * Binds the left-hand list of search categories: each item's title, with the view's selected state
 * mirroring the item's flag to highlight the current choice.
 */
package com.prisazo.picbook.adapter.usequickqdapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisazo.picbook.R;
import com.prisazo.picbook.entity.MoreLeftBean;

import java.util.List;

public class SearchLeftAdapter extends BaseQuickAdapter<MoreLeftBean, BaseViewHolder> {
    public SearchLeftAdapter( List<MoreLeftBean> data) {
        super(R.layout.search_left,data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MoreLeftBean moreLeftBean) {
        baseViewHolder.setText(R.id.show_text,moreLeftBean.getTextTile());
        // Selected state is set on every bind, so a recycled view never keeps another item's
        // highlight.
        baseViewHolder.getView(R.id.show_text).setSelected(moreLeftBean.isCanSelect());
    }


}
