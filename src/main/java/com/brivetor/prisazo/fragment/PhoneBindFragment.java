/*
 * A phone-binding screen built on BasePhoneLoginFragment. newInstance stores a LoginParamsBean
 * under "extra", and init reads it to choose the heading and, for a new phone, to show a check box
 * and risk hints. One click handler serves the bind button, the get-code button and the check box.
 * It drops rapid repeat clicks and reads the phone and code fields again on every click.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.brivetor.prisazo.bean.LoginParamsBean;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.FragmentPhoneBindBinding;

public class PhoneBindFragment extends BasePhoneLoginFragment implements View.OnClickListener {
    public static final String TAG = "PhoneBindFragment";
    public FragmentPhoneBindBinding mBinding;

    public static PhoneBindFragment newInstance(LoginParamsBean loginParamsBean) {
        Bundle bundle = new Bundle();
        PhoneBindFragment phoneBindFragment = new PhoneBindFragment();
        bundle.putParcelable("extra", loginParamsBean);
        phoneBindFragment.setArguments(bundle);
        return phoneBindFragment;
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflates with attachToRoot false so the base fragment controls where the root view is
        // added.
        mBinding = FragmentPhoneBindBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        // Both steps use mBinding, so they depend on setLayoutView having run first.
        initText();
        initClick();
    }

    private void initText() {
        String title = getResources().getString(R.string.auth_phone);
        // The heading defaults to auth_phone and switches to bind_new_phone only when the bean
        // says it is a new phone.
        if (isNewPhone(getArguments())) {
            title = getResources().getString(R.string.bind_new_phone);
            // Draws the check box icon for its initial selected state before it is made visible.
            setCheckView();
            mBinding.imageViewCheck.setVisibility(View.VISIBLE);
            mBinding.textViewRiskHint.setVisibility(View.VISIBLE);
            mBinding.textViewRiskHintExplain.setVisibility(View.VISIBLE);
        }

        mBinding.textViewHint.setText(title);
    }

    private boolean isNewPhone(Bundle bundle) {
        // Returns false when there are no arguments, no bean, or a bean that is not for a new
        // phone.
        if (bundle != null) {
            LoginParamsBean loginParamsBean = (LoginParamsBean) bundle.getParcelable("extra");
            if (loginParamsBean != null && loginParamsBean.isNewPhone()) {
                return true;
            }
        }
        return false;
    }

    private void initClick() {
        // The method reference and this both reach the same onClick, so all three views share one
        // handler.
        mBinding.textViewBind.setOnClickListener(this::onClick);
        mBinding.textViewGetAuthCode.setOnClickListener(this);
        mBinding.imageViewCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that doubleClick reports as too soon after the previous one is ignored,
        // whichever view it came from.
        if (StaticUtils.doubleClick()) {
            return;
        }
        String phone = mBinding.editPhone.getText().toString();
        String authCode = mBinding.editAuthCode.getText().toString();

        if (v == mBinding.textViewBind) {
            // When checkPhoneCode returns true, the bind button is made non-focusable.
            if (checkPhoneCode(phone, authCode)) {
                mBinding.textViewBind.setFocusable(false);
            }

        } else {
            TextView getAuthCodeView = mBinding.textViewGetAuthCode;
            if (v == getAuthCodeView) {
                // The button view itself is handed to sendPhoneCode together with the typed
                // number.
                sendPhoneCode(phone, getAuthCodeView);
            } else if (v == mBinding.imageViewCheck) {
                updateCheck();
            }
        }
    }

    private void updateCheck() {
        // Flips the selected flag first so that setCheckView draws the icon for the new state.
        boolean select = mBinding.imageViewCheck.isSelected();
        mBinding.imageViewCheck.setSelected(!select);
        setCheckView();
    }

    private void setCheckView() {
        AppCompatImageView checkView = mBinding.imageViewCheck;
        int checkResId = checkView.isSelected() ? R.drawable.ic_vector_check_10_11 : R.drawable.ic_vector_checked_10_false;
        checkView.setImageResource(checkResId);
    }

    @Override
    public void onPhoneAuthCodeSuccess(boolean isAuthenticationPhone) {
    }


}
