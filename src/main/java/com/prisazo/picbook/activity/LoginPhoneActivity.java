/*
 * Account-binding screen that hosts one fragment: onCreate inflates the binding and sets it as
 * content before init, since init writes the header text through mBinding. init then adds either
 * the auth-code login fragment or the phone-bind fragment into R.id.fragment.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.util.Log;

import com.prisazo.picbook.R;
import com.prisazo.picbook.databinding.ActFragmentBinding;
import com.prisazo.picbook.fragment.AuthCodeLoginFragment;
import com.prisazo.picbook.fragment.PhoneBindFragment;

public class LoginPhoneActivity extends BaseLoginActivity {
    private static final String TAG = "LoginPhoneActivity";
    private ActFragmentBinding mBinding;

    /**
     * Returns 102 as this screen's result code to the base login class.
     */
    @Override
    public int getResultCode() {
        Log.i(TAG, "getResultCode: ");
        return 102;
    }

    @Override
    public int getNormalBG() {
        return R.color.white;
    }

    public void init() {
        mBinding.headerView.setText(getResources().getString(R.string.account_and_bind));
        // 应该根据登录的参数判断
        if (mLoginParamsBean != null && mLoginParamsBean.isMsgLogin()) {
            addFragment(R.id.fragment, AuthCodeLoginFragment.newInstance(), "AuthCodeLoginFragment");
        } else {
            addFragment(R.id.fragment, PhoneBindFragment.newInstance(mLoginParamsBean),
                    "PhoneBindFragment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
        mBinding = ActFragmentBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

}
