/*
 * Phone binding screen built on BasePhoneLoginFragment. It reads a LoginParamsBean stored under
 * "extra" to decide whether a new number is being bound. In that case it switches the hint text
 * and shows a risk notice with a toggle image. The bind button submits through checkPhoneCode and
 * the get-code view through sendPhoneCode; tapping the toggle flips the image's selected state and
 * redraws it.
 */
package com.prisazo.picbook.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisazo.picbook.R;
import com.prisazo.picbook.databinding.FragmentPhoneBindBinding;
import com.prisazo.picbook.entity.LoginParamsBean;
import com.prisazo.picbook.utils.StaticUtils;

/**
 * 绑定手机号码
 */
public class PhoneBindFragment extends BasePhoneLoginFragment implements View.OnClickListener {

    public static final String TAG = "PhoneBindFragment";

    private FragmentPhoneBindBinding mBinding;

    /**
     * @param bean 登录参数，其中标明是否是新的手机号码
     */
    public static PhoneBindFragment newInstance(LoginParamsBean bean) {
        Bundle args = new Bundle();

        PhoneBindFragment fragment = new PhoneBindFragment();
        // Stored under "extra", the same key isNewPhone reads, so both must change together; a
        // null bean counts as "not a new phone".
        args.putParcelable("extra", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentPhoneBindBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    private void initClick() {
        mBinding.textViewBind.setOnClickListener(this);
        mBinding.textViewGetAuthCode.setOnClickListener(this);
        mBinding.imageViewCheck.setOnClickListener(this);
    }

    private void initText() {
        String authPhoneText = getResources().getString(R.string.auth_phone);
        if (isNewPhone(getArguments())) {
            authPhoneText = getResources().getString(R.string.bind_new_phone);
            // Runs before any tap, when selected is still false, so the unselected drawable shows
            // first.
            setCheckView();
            mBinding.imageViewCheck.setVisibility(View.VISIBLE);
            mBinding.textViewRiskHint.setVisibility(View.VISIBLE);
            mBinding.textViewRiskHintExplain.setVisibility(View.VISIBLE);
        }

        mBinding.textViewHint.setText(authPhoneText);
    }

    private boolean isNewPhone(Bundle arguments) {
        boolean isNewPhone = false;

        // Missing arguments or a missing bean give false, which keeps the auth_phone hint and
        // leaves the risk views as the layout has them.
        if (arguments != null) {
            LoginParamsBean loginParamsBean = arguments.getParcelable("extra");
            if (loginParamsBean != null)
                isNewPhone = loginParamsBean.isNewPhone();
        }

        return isNewPhone;
    }


    @Override
    public void init() {
        initText();
        initClick();
    }

    /**
     * Empty, so a successful bind here ends with the base class's App.sendPhoneSuccess(1) call.
     */
    @Override
    public void onPhoneAuthCodeSuccess(boolean isAuthHomePage) {

    }


    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) return;
        // Both fields are read on every click, the toggle included, where they go unused.
        String phone = mBinding.editPhone.getText().toString();
        String authCode = mBinding.editAuthCode.getText().toString();
        if (v == mBinding.textViewBind) {
            // 立即绑定
            boolean sent = checkPhoneCode(phone, authCode);
            // The button is made non-focusable only when checkPhoneCode returned true, that is,
            // when both fields were non-empty.
            if (sent) mBinding.textViewBind.setFocusable(false);
        } else if (v == mBinding.textViewGetAuthCode) {
            // 获取验证码
            sendPhoneCode(phone, mBinding.textViewGetAuthCode);
        } else if (v == mBinding.imageViewCheck) {
            // 更新checkview
            updateCheck();
        }
    }


    private void setCheckView() {
        boolean selected = mBinding.imageViewCheck.isSelected();
        // Not selected maps to ic_vector_checked_10_false, selected to ic_vector_check_10_11.
        int resId = !selected ?
                R.drawable.ic_vector_checked_10_false : R.drawable.ic_vector_check_10_11;
        mBinding.imageViewCheck.setImageResource(resId);
    }

    private void updateCheck() {
        boolean selected = mBinding.imageViewCheck.isSelected();
        // The state is flipped before redrawing so setCheckView reads the new value.
        mBinding.imageViewCheck.setSelected(!selected);
        setCheckView();
    }
}
