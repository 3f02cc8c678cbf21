/*
 * Passes one list of strings to the last two children of a vlayout DelegateAdapter: a title
 * adapter second from the end and a list adapter at the end. Children are read by position, not
 * searched by type, so the adapter list given to setAdapters must keep that order.
 */
package com.brivetor.prisazo.adapter;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.brivetor.prisazo.adapter.vlayout.InviteBottomAdapter;
import com.brivetor.prisazo.adapter.vlayout.InviteBottomTitleAdapter;

import java.util.List;

public class InviteFriendsDelegateAdapter extends DelegateAdapter {

    public @Nullable
    List<Adapter> mAdapters;

    public InviteFriendsDelegateAdapter(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Returns null for a negative position, for no children, or for a child of another type. With
     * a single child, the title lookup asks for -1 and gets null.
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

    @Override
    public void setAdapters(@Nullable @org.jetbrains.annotations.Nullable List<Adapter> adapters) {
        this.mAdapters = adapters;
        super.setAdapters(adapters);
    }

    /**
     * Requires setAdapters to have run. The title adapter is updated before the list adapter, and
     * each only if found.
     */
    public void resetData(List<String> list) {
        InviteBottomAdapter listAdapter = getListAdapter(mAdapters.size() - 1);
        InviteBottomTitleAdapter bottomTitleAdapter = getBottomTitleAdapter(mAdapters.size() - 2);
        if (bottomTitleAdapter != null) {
            bottomTitleAdapter.resetData(list);
        }
        if (listAdapter != null) {
            listAdapter.resetData(list);
        }
    }
}
