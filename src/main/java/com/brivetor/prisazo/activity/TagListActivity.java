/*
 * Shows the list for one resource type. The ResTypeBean from the "resTypeBean" extra titles the
 * header and is handed to a TagListFragment placed in frame_layout.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;

import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.fragment.TagListFragment;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActTagListBinding;

public class TagListActivity extends BaseActivity {

    public ActTagListBinding mBinding;
    public ResTypeBean mResTypeBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActTagListBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }


    /**
     * initIntent must run first, since the header and fragment both read mResTypeBean. Without the
     * extra it stays null, the header text is not set, and the fragment receives null.
     */
    private void init() {
        initIntent();
        initHeader();
        initFragment();
    }

    private void initFragment() {
        String tag = "TagSingListFragment";
        addFragment(R.id.frame_layout, TagListFragment.newInstance(mResTypeBean), tag);
    }

    private void initHeader() {
        if (mResTypeBean != null) {
            mBinding.headerView.setText(mResTypeBean.getName());
        }
        mBinding.headerView.showBottomView();
    }

    private void initIntent() {
        mResTypeBean = getIntent().getParcelableExtra("resTypeBean");
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
