/*
 * Phone login/register screen whose title, passed in as a fragment argument, decides whether the
 * privacy-agreement controls are shown and required. Tapping either the privacy text or its
 * checkbox image flips the checkbox's selected state, and canAgree mirrors that state. The submit
 * button checks canAgree only in login mode, then hands the typed phone number and code to
 * checkPhoneCode, while code requests go to sendPhoneCode. The back button, the privacy links and
 * the success callback all cast the host to RegisterActivity, so the fragment must be hosted
 * there.
 */
package com.prisazo.picbook.fragment.partact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.RegisterActivity;
import com.prisazo.picbook.databinding.FragmentPhoneRegisterBinding;
import com.prisazo.picbook.fragment.BasePhoneLoginFragment;
import com.hjq.toast.Toaster;

/**
 * 使用手机登录
 */
public class PhoneRegisterFragment extends BasePhoneLoginFragment implements View.OnTouchListener {

    //默认为登录
    public static String realTitle = "登录";

    private FragmentPhoneRegisterBinding phoneRegisterBinding;

    //同意隐私条款
    private boolean canAgree;

    /**
     * init later reads the title stored under "title"; passing "登录" turns on the privacy checkbox
     * and its check on submit, and any other text hides both.
     */
    public static PhoneRegisterFragment newInstance(String fragmentName) {
        PhoneRegisterFragment register = new PhoneRegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", fragmentName);
        register.setArguments(bundle);
        return register;
    }


    /**
     * One flag drives all four privacy views together, so they are either all visible or all GONE
     * and take no space.
     */
    private void showPrivacy(boolean hasPrivacy) {
        phoneRegisterBinding.phoneRegisterPrivacyOk.setVisibility(hasPrivacy ? View.VISIBLE : View.GONE);
        phoneRegisterBinding.phonePrivaStart.setVisibility(hasPrivacy ? View.VISIBLE : View.GONE);
        phoneRegisterBinding.phonePriva1.setVisibility(hasPrivacy ? View.VISIBLE : View.GONE);
        phoneRegisterBinding.phonePriva2.setVisibility(hasPrivacy ? View.VISIBLE : View.GONE);
    }

    @Override
    public void init() {
        // Without arguments, the static realTitle keeps its last value, which starts as "登录";
        // because it is static, a title set by one instance carries over to the next instance that
        // has no arguments.
        if (getArguments() != null) {
            realTitle = getArguments().getString("title");
        }
        phoneRegisterBinding.registerTitle.setText(realTitle);
        //标题为登录时显示隐私条款
        showPrivacy(realTitle.equals("登录"));
        // Tapping the agreement text toggles the same checkbox as tapping the image, so both paths
        // keep the icon, the selected state and canAgree in step.
        phoneRegisterBinding.phonePrivaStart.setOnClickListener(v -> {
            phoneRegisterBinding.phoneRegisterPrivacyOk.setSelected(!phoneRegisterBinding.phoneRegisterPrivacyOk.isSelected());
            phoneRegisterBinding.phoneRegisterPrivacyOk.setImageResource(phoneRegisterBinding.phoneRegisterPrivacyOk.isSelected() ? R.drawable.register_privacy_light : R.drawable.register_privacy_gray);
            // After a toggle, selected means agreed (light icon, canAgree true) and unselected
            // means not agreed (gray icon, canAgree false).
            canAgree = phoneRegisterBinding.phoneRegisterPrivacyOk.isSelected();
        });
        phoneRegisterBinding.phoneRegisterPrivacyOk.setOnClickListener(v -> {
            phoneRegisterBinding.phoneRegisterPrivacyOk.setSelected(!phoneRegisterBinding.phoneRegisterPrivacyOk.isSelected());
            phoneRegisterBinding.phoneRegisterPrivacyOk.setImageResource(phoneRegisterBinding.phoneRegisterPrivacyOk.isSelected() ? R.drawable.register_privacy_light : R.drawable.register_privacy_gray);
            canAgree = phoneRegisterBinding.phoneRegisterPrivacyOk.isSelected();
        });
        //返回
        phoneRegisterBinding.phoneRegisterBack.setOnClickListener(v -> ((RegisterActivity) getActivity()).phoneBack());
        //点击 校验验证码
        phoneRegisterBinding.phoneRegisterGo.setOnClickListener(v -> {
            //登录时需先同意隐私条款
            if (!canAgree && realTitle.equals("登录")){
                // Only login mode is blocked here; with any other title the code goes on to be
                // checked even if the box was never ticked, since canAgree starts false.
                Toaster.show(getResources().getString(R.string.please_agree_privacy));
                return;
            }

            // Both fields are passed exactly as typed, with no trimming or empty check in this
            // class.
            checkPhoneCode(phoneRegisterBinding.registerEditPhone.getText().toString(), phoneRegisterBinding.phoneEditAuthCode.getText().toString());
        });
        //发送验证码
        phoneRegisterBinding.phoneTextViewGetAuthCode.setOnClickListener(v -> {
            sendPhoneCode(phoneRegisterBinding.registerEditPhone.getText().toString(), phoneRegisterBinding.phoneTextViewGetAuthCode);
        });
        //打开隐私条款
        phoneRegisterBinding.phonePriva1.setOnClickListener(v -> ((RegisterActivity) getActivity()).openActivityUtil.openPrivacyActivity(1));

        phoneRegisterBinding.phonePriva2.setOnClickListener(v -> ((RegisterActivity) getActivity()).openActivityUtil.openPrivacyActivity(2));
    }

    @Override
    public void onPhoneAuthCodeSuccess(boolean isRegister) {
        // When isRegister is false nothing happens here: there is no toast and no finish, and the
        // screen stays open.
        if (isRegister) {
            ((RegisterActivity) getActivity()).sendLoginSuccess(false);
            ((RegisterActivity) getActivity()).finish();
            Toaster.show("登录成功");
        }
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        // init relies on this stored binding, so this method has to run before init.
        phoneRegisterBinding = FragmentPhoneRegisterBinding.inflate(inflater, container, false);
        return phoneRegisterBinding.getRoot();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every touch handed to this listener as consumed.
        return true;
    }

}
