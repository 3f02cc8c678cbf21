/*
 * Binds each ElementVo to item_see_pic_book_tag_layout: the tag text view shows getImgDesA(), and
 * its background switches between the selected drawable and a transparent shape according to
 * isSelect().
 */
package com.prisazo.picbook.adapter.usequickqdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisazo.picbook.R;
import com.prisazo.picbook.vo.ElementVo;

import java.util.List;

public class SeePicBookTagAdapter extends BaseQuickAdapter<ElementVo, BaseViewHolder> {

    public SeePicBookTagAdapter(@Nullable List<ElementVo> data) {
        super(R.layout.item_see_pic_book_tag_layout, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ElementVo item) {
        // The background is set on every bind, not only for selected items, so a recycled view
        // never keeps the highlight of the item it showed before.
        helper.setText(R.id.item_tag_tv, item.getImgDesA())
                .setBackgroundResource(R.id.item_tag_tv, item.isSelect() ? R.drawable.tag_selected_icon : R.drawable.shape_bg_transparent);
    }
}
