/*
 * A ranking list screen built on TagMenuListFragment that requests pages of 10 and renders every
 * row through a single RankingListAdapter.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.RankingListAdapter;

import java.util.ArrayList;

public class RankingListFragment extends TagMenuListFragment {


    @Override
    public int getRequestPageSize() {
        return 10;
    }

    @Override
    public ArrayList<DelegateAdapter.Adapter> initDataAdapter() {
        ArrayList<DelegateAdapter.Adapter> listAdapter = new ArrayList<>();
        RankingListAdapter rankingListAdapter = new RankingListAdapter(parentActivity);
        listAdapter.add(rankingListAdapter);
        return listAdapter;
    }


    /**
     * Stores the tag under "value" and the resource type under "res_type".
     */
    public static RankingListFragment newInstance(String tagValue, int resType) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("value", tagValue);
        bundle.putInt("res_type", resType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean hasMore() {
        return false;
    }
}
