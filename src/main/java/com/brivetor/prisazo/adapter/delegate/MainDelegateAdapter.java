/*
 * Fills the main page's child adapters: top content at index 0, then one title and content pair
 * for each tag. A tag's position picks the slots, with the title at (position + 1) * 2 and its
 * content just after. The content is only filled when the title adapter is found, so both halves
 * of a pair stay in step. mAdapters must be set first, or setTagTitleList does nothing.
 */
package com.brivetor.prisazo.adapter.delegate;

import android.util.Log;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.vlayout.MainTagListCommonAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagTitleAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTopAdapter;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.entity.TagIdNameBean;

import java.util.List;

/**
 * 通过此管理器管理主页面的布局
 */
public class MainDelegateAdapter extends BaseDelegateAdapter {
    public static final String TAG = "MainDelegateAdapter";

    public MainDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }


    public void setTopData(List<ElementVo> list) {
        Log.i(TAG, "setTopData: ");
        MainTopAdapter topAdapter = getAdapter(MainTopAdapter.class, 0);
        if (topAdapter != null) {
            topAdapter.setData(list);
        }
    }

    /**
     * 设置标签数据--标题
     */
    public void setTagTitleList(TagIdNameBean tagIdNameBean, List<ResVo> list, int listCount) {
        // Nothing is set before the adapters exist or for a null tag.
        if (mAdapters == null || tagIdNameBean == null) {
            return;
        }
        Log.i(TAG, "setTagTitleList: " + tagIdNameBean.getName());
        // Tag position 0 gives slot 2 and content at 3; position 2 gives slot 6 and content at 7.
        int position = (tagIdNameBean.getPosition() + 1) * 2;
        MainTagTitleAdapter mainTagTitleAdapter = getAdapter(MainTagTitleAdapter.class, position);
        if (mainTagTitleAdapter != null) {
            ResTypeBean bean = new ResTypeBean();
            bean.setName(tagIdNameBean.getName());
            bean.setValue(tagIdNameBean.getId());
            // Marks the title as a tag section, as opposed to the "vlist" type used for video
            // lists.
            bean.setType("tag");
            bean.setType2(tagIdNameBean.getType());
            bean.setResType(tagIdNameBean.getResType());
            mainTagTitleAdapter.setData(position, bean, list, listCount);
            // The pre-increment moves to the content slot just after the title.
            setTagList(++position, tagIdNameBean, list);
        }
    }

    /**
     * 设置标签数据--内容
     */
    private void setTagList(int ChildAdapterPosition, TagIdNameBean tagIdNameBean, List<ResVo> list) {
        Log.i(TAG, "setTagList: ");
        // Guards the direct index below, since a short adapter list would otherwise throw
        // IndexOutOfBoundsException.
        if (mAdapters == null || mAdapters.size() <= ChildAdapterPosition) {
            return;
        }
        Adapter adapter = mAdapters.get(ChildAdapterPosition);
        // Any other adapter type at that slot is left untouched.
        if (adapter instanceof MainTagListCommonAdapter) {
            ((MainTagListCommonAdapter) adapter).setData(ChildAdapterPosition, tagIdNameBean, list);
        }
    }

}
