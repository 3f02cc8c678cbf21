/*
 * Binds ResVo items to video list rows showing a name, a cover image and a free badge. The row at
 * the tracked play position is highlighted through the selected state of its name view.
 * setPlayPosition moves that highlight by refreshing the affected rows.
 */
package com.prisazo.picbook.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.vo.ResVo;

import java.util.List;

public class VideoAdapter extends GeneralAdapter<ResVo> {

    /**
     * Starts at 0, so the first row is highlighted until setPlayPosition is called.
     */
    private int mPosition;
    public VideoAdapter(Context context) {
        super(context, R.layout.layout_item_video_list);
    }

    public void setPlayPosition(int position) {
        int temp = mPosition;
        mPosition = position;
        // The old row is always refreshed, and the new row only if it differs. For example, moving
        // from 2 to 5 refreshes rows 2 and 5, while 3 to 3 refreshes row 3 once.
        notifyItemChanged(temp);
        if (temp != mPosition)
            notifyItemChanged(mPosition);
        MbLog.e("xgy--1-mPosition-" + mPosition);
    }

    @Override
    public void convert(DRViewHolder holder, ResVo data, int position, List list) {
        TextView textViewName = (TextView) holder.getView(R.id.text_view_name);
        if (textViewName != null) {
            textViewName.setText(data.getName());
            MbLog.e("xgy--2-mPosition-" + mPosition);
            textViewName.setSelected(position == mPosition);
        }
        String url = data.getImg();
        GlideUtils.loadPicture(mContext, url, (ImageView)holder.getView(R.id.image_view));
        ImageView imageViewVipFree = (ImageView) holder.getView(R.id.image_view_vip_free);
        if (imageViewVipFree != null) {
            imageViewVipFree.setSelected(data.isFree());
        }
    }
}
