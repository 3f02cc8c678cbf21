/*
 * Binds ResVo items into a video list, showing the name, cover image and free badge, and marks the
 * row at the play position as selected.
 */
package com.brivetor.prisazo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import com.brivetor.prisazo.util.GlideUtils;

import java.util.List;

public class VideoAdapter extends GeneralAdapter<ResVo> {

    /**
     * Index of the playing row. It starts at 0, so the first row is highlighted until
     * setPlayPosition is called.
     */
    public int mPosition;


    public VideoAdapter(Context context) {
        super(context, R.layout.layout_item_video_list);
    }

    /**
     * 设置播放位置，更新播放列表Position
     *
     * @param position
     */
    public void setPlayPosition(int position) {
        int tmp = mPosition;
        mPosition = position;
        // The old row is always rebound to clear its highlight, and the new row only if it
        // differs. For example, moving from 2 to 5 rebinds rows 2 and 5, while 3 to 3 rebinds only
        // row 3.
        notifyItemChanged(tmp);
        if (tmp != mPosition) {
            notifyItemChanged(mPosition);
        }
    }

    @Override
    public void convert(DRViewHolder viewHolder, ResVo item, int position, List<Object> payloads) {
        TextView textViewName = viewHolder.getView(R.id.text_view_name);
        if (textViewName != null) {
            textViewName.setText(item.getName());
            textViewName.setSelected(position == mPosition);
        }
        ImageView imageView = viewHolder.getView(R.id.image_view);
        GlideUtils.loadPicture(item.getImg(), imageView);
        ImageView imageViewFree = viewHolder.getView(R.id.image_view_vip_free);
        if (imageViewFree != null) {
            imageViewFree.setSelected(item.isFree());
        }
    }

}
