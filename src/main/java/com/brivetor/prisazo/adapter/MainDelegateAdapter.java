/*
 * Fills a vlayout home page whose child 0 is a MainTopAdapter and whose tag sections sit in
 * title/list pairs from child 2 on. setTagTitleList maps a tag's position to its title child. The
 * list child right after it gets the same data only when the title child is a MainTagTitleAdapter.
 */
package com.brivetor.prisazo.adapter;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.vlayout.MainTagListCommonAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTagTitleAdapter;
import com.brivetor.prisazo.adapter.vlayout.MainTopAdapter;
import com.brivetor.prisazo.entity.TagIdNameBean;

import java.util.List;

public class MainDelegateAdapter extends DelegateAdapter {

    public @Nullable
    List<Adapter> mAdapters;

    public MainDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        this.mAdapters = adapters;
        super.setAdapters(adapters);
    }

    public void setTagTitleList(TagIdNameBean tagIdAndName, List<ResVo> data, int size) {
        if (mAdapters == null || tagIdAndName == null) {
            return;
        }
        // Tag position 0 maps to title child 2 and list child 3, and position 1 to children 4 and
        // 5. The update is skipped when the child list is too short.
        int position = (tagIdAndName.getPosition() + 1) * 2;
        if (mAdapters.size() > position) {
            Adapter adapter = mAdapters.get(position);
            if (adapter instanceof MainTagTitleAdapter) {
                MainTagTitleAdapter tagTitleAdapter = (MainTagTitleAdapter) adapter;
                tagTitleAdapter.setData(position, tagIdAndName, data, size);
                setTagList(position + 1, tagIdAndName, data);
            }
        }

    }

    private void setTagList(int position, TagIdNameBean tagBean, List<ResVo> data) {
        if (mAdapters != null && mAdapters.size() > position) {
            Adapter adapter = mAdapters.get(position);
            if (adapter instanceof MainTagListCommonAdapter) {
                MainTagListCommonAdapter listAdapter = (MainTagListCommonAdapter) adapter;
                listAdapter.setData(position, tagBean, data);
            }
        }
    }


    /**
     * Requires setAdapters to have run; child 0 receives the top elements only if it is a
     * MainTopAdapter.
     */
    public void setTopData(List<ElementVo> data) {
        Adapter adapter = mAdapters.get(0);
        if (adapter instanceof MainTopAdapter) {
            MainTopAdapter topAdapter = (MainTopAdapter) adapter;
            topAdapter.setData(data);
        }
    }

}
