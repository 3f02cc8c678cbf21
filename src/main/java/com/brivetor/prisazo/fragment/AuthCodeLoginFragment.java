/*
 * Phone-number and verification-code login screen that also offers one-key login and WeChat login.
 * init wires the click handlers, sets the privacy checkbox from app config and makes the privacy
 * text clickable. onClick routes every tap, and the login button is gated on the agreement
 * checkbox. The code request, the countdown and the login request are handed to
 * BasePhoneLoginFragment. onResume hides the alternative-login rows that do not apply and hides
 * their label when both are gone.
 */
package com.brivetor.prisazo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivetor.prisazo.activity.BaseLoginActivity;
import com.brivetor.prisazo.helper.AliAuthLoginHelper;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.FragmentAuthCodeLoginBinding;

import com.talvemex.child.story.wxapi.WxApiLauncher;

public class AuthCodeLoginFragment extends BasePhoneLoginFragment implements View.OnClickListener {

    public static final String TAG = "AuthCodeLoginFragment";

    public FragmentAuthCodeLoginBinding mBinding;

    /**
     * The this and this::onClick forms both route to onClick. Registering the root makes
     * background taps land there too.
     */
    private void initClick() {
        mBinding.btnBinding.setOnClickListener(this::onClick);
        mBinding.textViewGetAuthCode.setOnClickListener(this);
        mBinding.llWx.setOnClickListener(this::onClick);
        mBinding.llPhone.setOnClickListener(this::onClick);
        mBinding.getRoot().setOnClickListener(this::onClick);
    }


    private void initOtherView() {

        mBinding.textViewOtherLogin.setVisibility(isVisibleOther());
        mBinding.imageViewPhone.setVisibility(isVisibleOther());
        mBinding.textViewPhone.setVisibility(isVisibleOther());

    }

    /**
     * Always returns VISIBLE, so initOtherView shows all three views at first. onResume later
     * decides textViewOtherLogin's final visibility.
     */
    private int isVisibleOther() {
        return View.VISIBLE;
    }

    private boolean isAgree() {
        return mBinding.checkbox.isSelected();
    }

    /**
     * Factory that attaches an empty argument Bundle.
     */
    public static AuthCodeLoginFragment newInstance() {
        Bundle args = new Bundle();
        AuthCodeLoginFragment fragment = new AuthCodeLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        initClick();
        initOtherView();
        // The initial checked state comes from app config. The listener only hides the agreement
        // warning when the box becomes checked; unchecking leaves the warning as it is until the
        // login button is tapped unchecked.
        boolean loginPrivacyState = ConfigManager.getInstant().getAppBean().getLoginPrivacyState();
        mBinding.checkbox.setChecked(loginPrivacyState);
        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) mBinding.textViewProtocolAgree.setVisibility(View.INVISIBLE);
        });
        // Each link in the protocol text passes its index to openPrivacyActivity.
        StaticUtils.setSpannableText(mBinding.textViewProtocol, (widget, tag, index) -> {
            parentActivity.openActivityUtil.openPrivacyActivity(index);
        });
    }


    @Override
    public void onClick(View v) {
        // The double-click guard runs before any branch, so a rapid second tap is ignored for
        // every view.
        if (StaticUtils.doubleClick()) return;
        if (v == mBinding.checkbox) {
            mBinding.textViewProtocolAgree.setVisibility(isAgree() ? View.INVISIBLE : View.VISIBLE);
        } else if (v == mBinding.llPhone) {

            // One-key login runs only when the host is a BaseLoginActivity, because that is where
            // mLoginHelper lives. Under any other host this tap does nothing.
            if (parentActivity instanceof BaseLoginActivity) {
                BaseLoginActivity loginActivity = (BaseLoginActivity) parentActivity;
                loginActivity.mLoginHelper.startOneKeyLogin();
            }

        } else if (v == mBinding.btnBinding) {
            // The login request is only attempted when the agreement is checked. checkPhoneCode
            // still rejects an empty code or phone on its own.
            if (mBinding.checkbox.isChecked()) {
                checkPhoneCode(mBinding.editPhone.getText().toString(), mBinding.editAuthCode.getText().toString());
            } else {
                ToastManager.showText(getResources().getString(R.string.please_agree_privacy));
                mBinding.textViewProtocolAgree.setVisibility(View.VISIBLE);
            }

        } else if (v == mBinding.textViewGetAuthCode) {
            // The label is passed along so the base class can run the resend countdown on it.
            sendPhoneCode(mBinding.editPhone.getText().toString(), mBinding.textViewGetAuthCode);
        } else if (v == mBinding.llWx) {
            WxApiLauncher.getInstance().login(1, null);
        } else if (v == mBinding.getRoot()) {
            // background clicks only consume the event
        }
    }


    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because BaseFragment either returns this root itself or moves it
        // into its wrapper layout.
        mBinding = FragmentAuthCodeLoginBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    /**
     * The base class calls this with true after storing the phone. This screen adds nothing
     * further before App is notified.
     */
    @Override
    public void onPhoneAuthCodeSuccess(boolean isFinish) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both updates run first so each row's own visibility is always set. The label goes
        // invisible only when both rows are hidden, e.g. a WeChat member with isNotLogin true.
        boolean isWxHidden = updateWXView();
        boolean isPhoneHidden = updatePhoneView();
        mBinding.textViewOtherLogin.setVisibility(isWxHidden && isPhoneHidden ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The phone row is hidden when isNotLogin is true, and that flag is returned.
     */
    private boolean updatePhoneView() {
        boolean isNotLogin = AliAuthLoginHelper.getInstance().isNotLogin();
        mBinding.llPhone.setVisibility(isNotLogin ? View.GONE : View.VISIBLE);
        return isNotLogin;
    }

    /**
     * The WeChat row is hidden for WeChat members, and that flag is returned.
     */
    private boolean updateWXView() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        boolean weChatMember = userBean.isWeChatMember();
        mBinding.llWx.setVisibility(weChatMember ? View.GONE : View.VISIBLE);
        return weChatMember;
    }
}
