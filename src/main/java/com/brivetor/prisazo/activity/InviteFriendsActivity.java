/*
 * Invite-friends screen that shows the activity rules in a virtual-layout list. A title block sits
 * above a block of rule items. The rule texts come from the activity_rules_s string array and are
 * passed to the delegate adapter's resetData.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.brivetor.prisazo.adapter.delegate.InviteFriendsDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.InviteBottomAdapter;
import com.brivetor.prisazo.adapter.vlayout.InviteBottomTitleAdapter;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActInviteFriendsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 邀请好友
 */
public class InviteFriendsActivity extends BaseActivity {

    public ActInviteFriendsBinding mBinding;
    public InviteFriendsDelegateAdapter mDelegateAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActInviteFriendsBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    private void init() {
        // initRecyclerView must run first because initData writes into mDelegateAdapter, which it
        // creates.
        initRecyclerView();
        initData();
    }

    private void initData() {

        mDelegateAdapter.resetData(getBottomData());
    }

    private void initRecyclerView() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);

        mDelegateAdapter = new InviteFriendsDelegateAdapter(layoutManager);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);
        mDelegateAdapter.setAdapters(getAdapters());
    }

    /**
     * The list order sets the display order: the title adapter sits above the rule items.
     */
    private List<DelegateAdapter.Adapter> getAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        InviteBottomTitleAdapter bottomTitleAdapter = new InviteBottomTitleAdapter();
        adapters.add(bottomTitleAdapter);

        InviteBottomAdapter bottomAadpter = new InviteBottomAdapter();
        adapters.add(bottomAadpter);

        return adapters;
    }

    private List<String> getBottomData() {
        // Arrays.asList gives a fixed-size list backed by the resource array.
        return Arrays.asList(getResources().getStringArray(R.array.activity_rules_s));
    }

}
