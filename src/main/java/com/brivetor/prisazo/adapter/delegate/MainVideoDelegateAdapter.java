/*
 * Fills the video main page: top content at index 0, then one section per list, found by type at
 * slot 2 + position * 2. For each section the title gets the list's name, code and item count, but
 * only when the list has items. The item adapter always gets reset, with at most the first four
 * items, so an empty result clears it.
 */
package com.brivetor.prisazo.adapter.delegate;

import android.util.Log;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.vlayout.MainTagTitleAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTopAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainVideoItemAdapter;
import com.brivetor.prisazo.bean.ResTypeBean;

import java.util.List;

public class MainVideoDelegateAdapter extends BaseDelegateAdapter {
    public static final String TAG = "MainVideoDelegateAdapter";

    public MainVideoDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    public void setTopData(List<ElementVo> list) {
        Log.i(TAG, "setTopData: ");
        MainTopAdapter adapter = getAdapter(MainTopAdapter.class, 0);
        if (adapter != null) {
            adapter.setData(list);
        }
    }

    //影视
    public void setListData(ListVo vo, List<ResVo> list, int position) {
        // Position 0 maps to slot 2 and position 1 to slot 4; the title and the item adapter are
        // both looked up at this same slot.
        int pos = 2 + position * 2;
        MainTagTitleAdapter titleAdapter = getAdapter(MainTagTitleAdapter.class, pos);
        if (titleAdapter != null && !isEmpty(list)) {
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setName(vo.getName());
            resTypeBean.setType("vlist");
            resTypeBean.setValue(vo.getCode());
            // The title is typed "vlist" with resource type 1, and its count is the received list
            // size rather than a server total.
            resTypeBean.setResType(1);
            titleAdapter.setData(pos, resTypeBean, list, list.size());
        }

        MainVideoItemAdapter itemAdapter = getAdapter(MainVideoItemAdapter.class, pos);
        if (itemAdapter != null) {
            List<ResVo> newList = list;
            if (!isEmpty(list)) {
                // subList returns a view backed by the original list, so later changes to that
                // list show through in the adapter's data.
                newList = list.size() > 4 ? list.subList(0, 4) : list;
            }
            // An empty or null list is passed as is, so the item adapter is still reset when there
            // is no data.
            itemAdapter.resetData(vo, newList);
        }
    }
}
