/*
 * Sets up a menu-list screen and replaces its header title with the intent's "extra" string when
 * one is given.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.talvemex.child.story.databinding.ActMenuListBinding;

/**
 * 定制动画
 */
public class AllCartoonActivity extends BaseActivity
{
    public ActMenuListBinding mBinding;

    private void initHeader() {
        String name = getIntent().getStringExtra("extra");
        // A missing or empty extra leaves the header text from the layout unchanged.
        if (!TextUtils.isEmpty(name)) {
            mBinding.headerView.setText(name);
        }
    }

    public void init() {
        initHeader();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActMenuListBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }
}
