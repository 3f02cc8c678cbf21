/*
 * Shared phone-login logic for login fragments. sendPhoneCode checks the number, requests an SMS
 * code and starts a 60-second countdown on the given text view when the send succeeds;
 * checkPhoneCode submits phone and code to log in. Each request uses a presenter built on first
 * use with an anonymous callback: loading is shown before the call and hidden in every callback. A
 * successful login stores member id and phone in the shared UserBean. It then either binds the
 * phone to the WeChat account, when PhoneRegisterFragment.realTitle equals a fixed title, or
 * reports success through onPhoneAuthCodeSuccess and App.sendPhoneSuccess. onDestroyView cancels
 * the countdown and releases the login and send-code presenters.
 */
package com.prisazo.picbook.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.BindPhoneResponse;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.data.respon.user.MemberInfoResponse;
import com.prisazo.picbook.fragment.partact.PhoneRegisterFragment;
import com.prisazo.picbook.iview.IBindPhoneView;
import com.prisazo.picbook.iview.IPhoneAuthCodeView;
import com.prisazo.picbook.iview.IPhoneSendCodeView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.presenter.BindPhonePresenter;
import com.prisazo.picbook.presenter.PhoneSendCodePresenter;
import com.prisazo.picbook.presenter.UserLoginPhonePresenter;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.vo.MemberVo;
import com.hjq.toast.Toaster;
import com.lib.base.util.PhoneValidator;

public abstract class BasePhoneLoginFragment extends BaseFragment {

    private GeneralDataSource mGeneralDataSource;

    private UserLoginPhonePresenter mUserLoginPhonePresenter;

    private PhoneSendCodePresenter mPhoneSendCodePresenter;

    private BindPhonePresenter mBindPhonePresenter;

    /**
     * Last view passed to sendPhoneCode; the countdown writes to it, and it is stored even when
     * the number fails the check.
     */
    private TextView mAuthCodeTextView;

    /**
     * Timer from the latest successful send; onDestroyView cancels and clears it.
     */
    private CountDownTimer mCountDownTimer;


    /**
     * Fetched once and shared by all three presenters.
     */
    public BasePhoneLoginFragment() {
        mGeneralDataSource = GeneralDataSource.getInstance();
    }


    /**
     * 校验验证码，并进入登录
     */
    public boolean checkPhoneCode(String phone, String authCode) {
        // The code is checked before the phone, so with both empty only the code prompt shows. A
        // false result means nothing was sent, which PhoneBindFragment uses to decide whether to
        // lock its button.
        if (TextUtils.isEmpty(authCode)) {
            Toaster.show(getResources().getString(R.string.please_write_msg_auth_code));
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            Toaster.show(getResources().getString(R.string.please_write_ok_phone));
            return false;
        }

        // Presenter and callback are built once and reused for later submissions until
        // onDestroyView sets the field back to null.
        if (mUserLoginPhonePresenter == null) {
            mUserLoginPhonePresenter = new UserLoginPhonePresenter(mGeneralDataSource);
            mUserLoginPhonePresenter.setView(new IPhoneAuthCodeView() {

                @Override
                public void onSuccess(MemberInfoResponse response) {
                    loadingHide();
                    if (response.isSuccess()) {
                        UserBean userBean = ConfigManager.getInstant().getUserBean();
                        MemberVo memberVo = response.getMemberVo();
                        // Example: if memberVo is null or its mobile is empty, the phone comes
                        // from the number held in the presenter's request.
                        String phoneNumber = memberVo != null ? memberVo.getMobile() : "";
                        if (TextUtils.isEmpty(phoneNumber)) {
                            phoneNumber = mUserLoginPhonePresenter.getRequest().getPhone();
                        }
                        String memberId = (memberVo != null ? memberVo.getMemberId() : null);
                        // Member id becomes an empty string when memberVo or its id is null.
                        userBean.setMemberId(memberId != null ? memberVo.getMemberId() : "");
                        userBean.setPhone(phoneNumber);

                        // realTitle is a static field of PhoneRegisterFragment, so this branch
                        // depends on state set outside this fragment. When it equals the binding
                        // title, the login is followed by a WeChat bind instead of reporting
                        // success here.
                        String realTitle = PhoneRegisterFragment.realTitle;
                        if (realTitle.equals("账号与绑定")){
                            wxBindPhone();
                        }else{
                            onPhoneAuthCodeSuccess(true);
                            App.getInstance().sendPhoneSuccess(1);
                        }

                    } else {
                        // Server-side rejection shows the response text; loading was already
                        // hidden above.
                        Toaster.show(response.getText());
                    }
                }

                @Override
                public void onFailed(String error) {
                    loadingHide();
                    // The error string is not shown, only the generic auth_code_fail message.
                    Toaster.show(getString(R.string.auth_code_fail));
                }
            });
        }

        loadingShow();
        mUserLoginPhonePresenter.getData(phone, authCode);
        return true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops onTick and onFinish from touching the view or calling getActivity after
        // the view is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mUserLoginPhonePresenter != null) {
            mUserLoginPhonePresenter.onDestroy();
            mUserLoginPhonePresenter = null;
        }
        if (mPhoneSendCodePresenter != null) {
            mPhoneSendCodePresenter.onDestroy();
            mPhoneSendCodePresenter = null;
        }
    }

    /**
     * 发送验证码
     */
    public void sendPhoneCode(String phone, TextView textView) {
        this.mAuthCodeTextView = textView;
        // Invalid numbers get a toast and no request is sent.
        boolean mobileOrPhone = PhoneValidator.isMobileOrPhone(phone);
        if (!mobileOrPhone) {
            Toaster.show(getResources().getString(R.string.please_write_ok_phone));
            return;
        }


        if (mPhoneSendCodePresenter == null) {
            mPhoneSendCodePresenter = new PhoneSendCodePresenter(mGeneralDataSource);
            mPhoneSendCodePresenter.setView(new IPhoneSendCodeView() {
                @Override
                public void onSuccess(Response response) {
                    loadingHide();
                    // Only a successful send starts the countdown. isMoreNumber picks the
                    // is_today_number_end message, and any other failure shows the server text.
                    if (response.isSuccess()) {
                        Toaster.show(getString(R.string.send_auth_code_success));
                        startTime();
                    } else if (response.isMoreNumber()) {
                        Toaster.show(getString(R.string.is_today_number_end));
                    } else {
                        Toaster.show(response.getText());
                    }
                }

                @Override
                public void onFailed(String error) {
                    // Only hides loading, with no toast; the get-code view stays usable.
                    loadingHide();
                }
            });
        }

        loadingShow();
        mPhoneSendCodePresenter.getData(phone);

    }

    public void startTime() {
        // For the countdown the view is made non-focusable and its background transparent;
        // onFinish restores focus, the label and the shape_14_7 background.
        if (mAuthCodeTextView != null) {
            mAuthCodeTextView.setFocusable(false);
            mAuthCodeTextView.setBackgroundResource(android.R.color.transparent);
        }

        // 60 000 ms in total at 1 000 ms steps. Example: with 59 400 ms left, integer division
        // shows 59.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String timeStr = getActivity().getString(R.string.count_down_timer, String.valueOf(millisUntilFinished / 1000));
                if (mAuthCodeTextView != null) {
                    mAuthCodeTextView.setText(timeStr);
                }
            }

            @Override
            public void onFinish() {
                if (mAuthCodeTextView != null) {
                    mAuthCodeTextView.setFocusable(true);
                    mAuthCodeTextView.setText(R.string.get_auth_code);
                    mAuthCodeTextView.setBackgroundResource(R.drawable.shape_14_7);
                }
            }
        };
        mCountDownTimer.start();
    }

    /**
     * 手机登录成功
     */
    public abstract void onPhoneAuthCodeSuccess(boolean isAuthHomePage);

    /**
     * 绑定手机号码
     */
    private void wxBindPhone() {
        MbLog.i("wxBindPhone: ");
        if (mBindPhonePresenter == null) {
            mBindPhonePresenter = new BindPhonePresenter(mGeneralDataSource);
            mBindPhonePresenter.setView(new IBindPhoneView() {
                @Override
                public void onSuccess(BindPhoneResponse response) {
                    MbLog.i("onSuccess:wxBindPhone ");
                    loadingHide();
                    // On success the flow ends the same way as a plain login. On either failure
                    // the phone just stored in UserBean is reset to empty, but the member id set
                    // before is kept.
                    if (response.isSuccess()) {
                        onPhoneAuthCodeSuccess(true);
                        App.getInstance().sendPhoneSuccess(1);
                    } else {
                        // 清空设置的手机号码
                        ConfigManager.getInstant().getUserBean().setPhone("");
                        Toaster.show("微信绑定手机号异常response：" + response.getText());
                    }
                }

                @Override
                public void onFailed(String error) {
                    loadingHide();
                    // 清空设置的手机号码
                    ConfigManager.getInstant().getUserBean().setPhone("");
                    Toaster.show("微信绑定手机号出错异常：" + error);
                }
            });
        }

        loadingShow();
        mBindPhonePresenter.getData();
    }
}
