/*
 * List built on DefaultListAdapter that lets a caller-supplied OnItemClickListener take over item
 * clicks, falling back to the base handling when none is given.
 */
package com.brivetor.prisazo.adapter.vlayout;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.listener.OnItemClickListener;
import com.talvemex.child.story.R;

public class TagSingListAdapter extends DefaultListAdapter {
    public OnItemClickListener mOnClickListener;

    public TagSingListAdapter(BaseActivity activity, OnItemClickListener onItemListener) {
        super(activity, R.layout.item_check_res_list);
        this.mOnClickListener = onItemListener;
    }

    @Override
    public void onClickItem(ResVo vo, String resType, int position) {
        // When a listener is set, it receives the same product, resource type and position, and
        // the base click handling does not run.
        if (mOnClickListener != null) {
            mOnClickListener.onItemClick(vo, resType, position);
        } else {
            super.onClickItem(vo, resType, position);
        }
    }


}
