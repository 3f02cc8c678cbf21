/*
 * Tag category list built on DefaultListAdapter. It redirects item clicks and fills each row's
 * result line with a randomly chosen description. When the ResTypeBean marks a resource, a click
 * builds a new bean of type "tag", copies the value and resource type into it, and passes it to
 * clickMenuPosition. Otherwise the base click handling runs.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.talvemex.child.story.R;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

/**
 * @des 分类列表
 */
public class TagClassListAdapter extends DefaultListAdapter {
    public final ResTypeBean mResTypeBean;
    /**
     * Set through setTagDes. When it is null or empty, onBindViewHolder leaves the result text
     * unchanged.
     */
    public String[] mArray;
    public final Random mRandom;

    public TagClassListAdapter(BaseActivity activity, ResTypeBean resTypeBean) {
        super(activity, R.layout.item_tag_class_list);
        this.mResTypeBean = resTypeBean;
        mRandom = new Random();
    }

    @Override
    public void onClickItem(ResVo vo, String resType, int position) {
        if (mResTypeBean != null && mResTypeBean.isRes()) {
            ResTypeBean bean = new ResTypeBean();
            bean.setValue(mResTypeBean.getValue());
            bean.setType("tag");
            bean.setResType(mResTypeBean.getResType());
            clickMenuPosition(bean, position);
        } else {
            super.onClickItem(vo, resType, position);
        }
    }

    public void setTagDes(String[] array) {
        this.mArray = array;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView textViewResult = holder.getView(R.id.text_view_result);
        if (mArray != null && mArray.length > 0) {
            // nextInt(length) returns an index from 0 to length-1; with 3 entries, that is 0, 1 or
            // 2. A new pick is made on every bind, so the same row can change its text when it
            // scrolls back into view.
            int num = mRandom.nextInt(mArray.length);
            textViewResult.setText(mArray[num]);
        }
    }
}
