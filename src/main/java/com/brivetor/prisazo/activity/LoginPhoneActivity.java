/*
 * Hosts the phone login and binding screen. onCreate inflates a layout with a single container,
 * sets it as content and sets up the bar. init then titles the header and places one fragment in
 * R.id.fragment: the auth-code login fragment when the inherited login params ask for message
 * login, and the phone bind fragment otherwise, including when those params are null.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.util.Log;

import com.brivetor.prisazo.fragment.AuthCodeLoginFragment;
import com.brivetor.prisazo.fragment.PhoneBindFragment;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActFragmentBinding;

public class LoginPhoneActivity extends BaseLoginActivity {

    public static final String TAG = "LoginPhoneActivity";

    public ActFragmentBinding mBinding;

    @Override
    public int getResultCode() {
        Log.i(TAG, "getResultCode: ");
        return 102;
    }

    @Override
    public int getNormalBG() {
        return com.lib.common.R.color.white;
    }

    public void init() {
        mBinding.headerView.setText(getResources().getString(R.string.account_and_bind));
        if (mLoginParamsBean != null && mLoginParamsBean.isMsgLogin()) {
            addFragment(R.id.fragment, AuthCodeLoginFragment.newInstance(), "AuthCodeLoginFragment");
        } else {
            addFragment(R.id.fragment, PhoneBindFragment.newInstance(mLoginParamsBean), "PhoneBindFragment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
        mBinding = ActFragmentBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        // init runs last because it reads mBinding, which has to be inflated first.
        init();
    }
}
