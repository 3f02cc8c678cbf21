/*
 * Shows a static contact page inflated from ActConnectUsBinding, with BaseActivity's navigation
 * and bar setup and no further logic.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;

import com.talvemex.child.story.databinding.ActConnectUsBinding;

/**
 * @package: com.brivetor.prisazo.activity
 * @className: ConnectUsActivity
 */
public class ConnectUsActivity extends BaseActivity {

    public ActConnectUsBinding mBinding;

    @Override
    public void initImmersionStatusBar() {
        super.initImmersionStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActConnectUsBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
    }
}
