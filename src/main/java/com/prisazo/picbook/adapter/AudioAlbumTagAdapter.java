/*
 * Binds ResVo items into album tag rows for a BaseQuickAdapter list, where each item's checked
 * flag switches its row between a playing and a normal look.
 */
package com.prisazo.picbook.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisazo.picbook.R;
import com.prisazo.picbook.vo.ResVo;

import java.util.List;

public class AudioAlbumTagAdapter extends BaseQuickAdapter<ResVo, BaseViewHolder> {

    public AudioAlbumTagAdapter(@Nullable List<ResVo> data) {
        super(R.layout.item_audio_album_tag_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ResVo item) {
        // A checked row shows the play-status icon, hides the count, and uses the highlight text
        // color and selected background. An unchecked row shows getSort() as its count instead;
        // the "" + turns that int into text, so the string overload of setText is used rather than
        // a resource-id lookup.
        baseViewHolder.setText(R.id.item_tag_tv, item.getName())
                .setText(R.id.item_tag_count_tv, "" + item.getSort())
                .setGone(R.id.play_status_iv, !item.isChecked())
                .setGone(R.id.item_tag_count_tv, item.isChecked())
                .setTextColor(R.id.item_tag_tv, item.isChecked() ? getContext().getResources().getColor(R.color.color_0075FF) : getContext().getResources().getColor(R.color.color_533C00))
                .setBackgroundResource(R.id.item_tag_rl, item.isChecked() ? R.drawable.program_select_icon : R.drawable.program_normal_icon);
    }

}
