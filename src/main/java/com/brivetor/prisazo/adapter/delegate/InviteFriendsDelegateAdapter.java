/*
 * Feeds one list of strings to both the bottom title section and the bottom list section of an
 * invite screen. These must sit second-to-last and last in the adapters given to setAdapters.
 */
package com.brivetor.prisazo.adapter.delegate;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.brivetor.prisazo.adapter.vlayout.InviteBottomAdapter;
import com.brivetor.prisazo.adapter.vlayout.InviteBottomTitleAdapter;

import java.util.List;

public class InviteFriendsDelegateAdapter extends DelegateAdapter {


    @Nullable
    public List<Adapter> mAdapters;

    public InviteFriendsDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Returns null for a negative position, for no sections, or for a section of another type.
     * With a single section, for example, the title lookup at index -1 yields null.
     */
    private InviteBottomTitleAdapter getBottomTitleAdapter(int position) {
        if (mAdapters != null && mAdapters.size() > 0 && position >= 0) {
            Adapter adapter = mAdapters.get(position);
            if (adapter instanceof InviteBottomTitleAdapter) {
                return (InviteBottomTitleAdapter) adapter;
            }
        }
        return null;
    }

    private InviteBottomAdapter getListAdapter(int position) {
        if (mAdapters != null && mAdapters.size() > 0 && position >= 0) {
            Adapter adapter = mAdapters.get(position);
            if (adapter instanceof InviteBottomAdapter) {
                return (InviteBottomAdapter) adapter;
            }
        }
        return null;
    }

    public void resetData(List<String> list) {
        // mAdapters must be set before this runs, because its size is read directly to pick the
        // last two indexes. For example, four sections give the list index 3 and the title index
        // 2.
        InviteBottomAdapter listAdapter = getListAdapter(mAdapters.size() - 1);
        InviteBottomTitleAdapter titleAdapter = getBottomTitleAdapter(mAdapters.size() - 2);
        if (titleAdapter != null) {
            titleAdapter.resetData(list);
        }
        if (listAdapter != null) {
            listAdapter.resetData(list);
        }
    }

    @Override
    public void setAdapters(@Nullable List<Adapter> adapters) {
        mAdapters = adapters;
        super.setAdapters(adapters);
    }

}
