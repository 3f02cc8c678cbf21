/*
 * Login screen where the user signs in with a phone number and SMS code, or through WeChat or
 * one-key phone login entries. init wires the click listeners, starts the agreement checkbox from
 * the stored privacy setting and styles the protocol text. onResume works out again which
 * alternate login entries and which "other login" label to show. Submitting needs the checkbox
 * checked before phone and code go to checkPhoneCode in BasePhoneLoginFragment. The get-code view
 * goes through sendPhoneCode, which on success runs the resend countdown on that same view.
 */
package com.prisazo.picbook.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseLoginActivity;
import com.prisazo.picbook.databinding.FragmentAuthCodeLoginBinding;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.utils.helper.AliAuthLoginHelper;
import com.hjq.toast.Toaster;
import com.talvemex.child.story.wxapi.WxApiLauncher;

public class AuthCodeLoginFragment extends BasePhoneLoginFragment implements View.OnClickListener {

    public static final String TAG = "AuthCodeLoginFragment";

    private FragmentAuthCodeLoginBinding mBinding;

    /**
     * Factory with an empty arguments bundle; nothing in this fragment reads arguments.
     */
    public static AuthCodeLoginFragment newInstance() {
        Bundle args = new Bundle();

        AuthCodeLoginFragment fragment = new AuthCodeLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * All five views, the root included, route to onClick; the root branch there is empty, so a
     * root tap only runs the double-click check.
     */
    private void initClick() {
        mBinding.btnBinding.setOnClickListener(this);
        mBinding.textViewGetAuthCode.setOnClickListener(this);
        mBinding.llWx.setOnClickListener(this);
        mBinding.llPhone.setOnClickListener(this);
        mBinding.getRoot().setOnClickListener(this);
    }

    /**
     * Always VISIBLE, so initOtherView shows the label, phone icon and phone text; onResume later
     * sets the label again on its own.
     */
    private int isVisibleOther() {
        return  View.VISIBLE;
    }

    // 是否同意协议
    private boolean isAgree() {
        // Reads the selected state, not the checked state; only the checkbox branch of onClick
        // uses it.
        return mBinding.checkbox.isSelected();
    }

    private void initOtherView() {
        // 是否显示“其它登录方式”
        int visible = isVisibleOther();
        mBinding.textViewOtherLogin.setVisibility(visible);
        mBinding.imageViewPhone.setVisibility(visible);
        mBinding.textViewPhone.setVisibility(visible);
    }


    /**
     * 显示 微信登录
     */
    private boolean updateWXView() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        boolean weChatMember = userBean.isWeChatMember();

        // WeChat members get the entry hidden; the returned flag is true exactly when the entry is
        // hidden, which onResume needs for the label.
        int visible = !weChatMember ? View.VISIBLE : View.GONE;
        mBinding.llWx.setVisibility(visible);
        return weChatMember;
    }

    /**
     * 显示 本机号码登录
     */
    private boolean updatePhoneView() {
        AliAuthLoginHelper aliAuthLoginHelper = AliAuthLoginHelper.getInstance();
        // When AliAuthLoginHelper reports isNotLogin the one-key entry is hidden; the returned
        // value means "phone entry hidden".
        boolean notLogin = (aliAuthLoginHelper.isNotLogin());
        mBinding.llPhone.setVisibility(notLogin ? View.GONE : View.VISIBLE);
        return notLogin;
    }


    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; BaseFragment.onCreateView decides where the
        // root goes.
        mBinding = FragmentAuthCodeLoginBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void init() {
        // mBinding is already set here because BaseFragment calls setLayoutView before init.
        initClick();
        initOtherView();

        // 控制协议是否已经选中
        boolean loginPrivacyState = ConfigManager.getInstant().getAppBean().getLoginPrivacyState();
        // Checking the box hides the agree prompt, but unchecking does not show it again; only a
        // blocked submit brings it back.
        mBinding.checkbox.setChecked(loginPrivacyState);
        mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.textViewProtocolAgree.setVisibility(View.INVISIBLE);
            }
        });

        // 初始化文本样式
        StaticUtils.setSpannableText(mBinding.textViewProtocol, (start, end, type) -> {
            // 隐私协议点击
            parentActivity.openActivityUtil.openPrivacyActivity(type);
        });

    }


    /**
     * View.OnClickListener
     */
    @Override
    public void onClick(View v) {
        // Every click is dropped when StaticUtils.doubleClick() returns true, before any branch is
        // chosen.
        if (StaticUtils.doubleClick()) return;
        // 选择checkbox
        if (v == mBinding.checkbox) {
            int visible = isAgree() ? View.INVISIBLE : View.VISIBLE;
            mBinding.textViewProtocolAgree.setVisibility(visible);
            return;
        }
        // 本机号码登录
        if (v == mBinding.llPhone) {
            // One-key login goes through the host's mLoginHelper and only when the host is a
            // BaseLoginActivity; with any other host the tap does nothing.
            if (parentActivity instanceof BaseLoginActivity) {
                ((BaseLoginActivity) parentActivity).mLoginHelper.startOneKeyLogin();
            }
            return;
        }

        // 点击进入登录验证码
        if (v == mBinding.btnBinding) {
            // With the box unchecked, a toast and the agree prompt appear and no request is sent.
            if (!mBinding.checkbox.isChecked()) {
                Toaster.show(getResources().getString(R.string.please_agree_privacy));
                mBinding.textViewProtocolAgree.setVisibility(View.VISIBLE);
                return;
            }

            String authCode = mBinding.editAuthCode.getText().toString();
            String phone = mBinding.editPhone.getText().toString();
            // Raw field text is passed on; checkPhoneCode rejects an empty code before an empty
            // phone.
            checkPhoneCode(phone, authCode);
        }
        // 手机号码获取验证码
        else if (v == mBinding.textViewGetAuthCode) {
            String phone = mBinding.editPhone.getText().toString();
            // Passing the view lets the base class make it non-focusable and show the 60-second
            // countdown on it after a successful send.
            sendPhoneCode(phone, mBinding.textViewGetAuthCode);
        }
        // 微信登录
        else if (v == mBinding.llWx) {
            WxApiLauncher.getInstance().login(1, null);
        } else if (v == mBinding.getRoot()) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // 显示 微信登录
        boolean weChat = updateWXView();
        // 显示 本机号码登录
        boolean phoneHidden = updatePhoneView();
        // 是否显示“其它登录方式”
        int visible = weChat && phoneHidden ? View.INVISIBLE : View.VISIBLE;
        // Example: a WeChat member with the phone entry hidden gives INVISIBLE, which keeps the
        // label's space; any other pair shows the label. It runs on every resume, so changes made
        // while away are picked up.
        mBinding.textViewOtherLogin.setVisibility(visible);
    }

    /**
     * Empty, so after a login here only the base class's App.sendPhoneSuccess(1) call follows.
     */
    @Override
    public void onPhoneAuthCodeSuccess(boolean success) {

    }
}
