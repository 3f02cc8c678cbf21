/*
 * Shared phone-login logic: requests an SMS code, runs a 60-second resend countdown on a label,
 * and submits phone plus code for login. Each request lazily creates its presenter with a view
 * callback. The loading indicator is shown before a request and hidden in both callbacks. On a
 * successful login the phone is stored on UserBean, the subclass's onPhoneAuthCodeSuccess runs,
 * and App is notified. onDestroyView cancels the timer and destroys and clears both presenters.
 */
package com.brivetor.prisazo.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.res.user.info.MemberInfoResponse;
import com.dr.iptv.msg.vo.MemberVo;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPhoneAuthCodeView;
import com.brivetor.prisazo.iview.IPhoneSendCodeView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.presenter.PhoneSendCodePresenter;
import com.brivetor.prisazo.presenter.UserLoginPhonePresenter;
import com.talvemex.child.story.R;

import com.lib.base.util.PhoneValidator;

public abstract  class BasePhoneLoginFragment extends BaseFragment  {

    /**
     * Both presenters are created on first use and cleared in onDestroyView.
     */
    public UserLoginPhonePresenter mUserLoginPhonePresenter;
    public PhoneSendCodePresenter mPhoneSendCodePresenter;
    public GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();

    public abstract void onPhoneAuthCodeSuccess(boolean isFinish);

    /***
     * 检查手机号和验证码
     */
    public boolean checkPhoneCode(String phone, String code) {
        // The code is checked before the phone, so with both empty only the code toast appears. A
        // true result means only that the request was sent, not that login succeeded.
        if (TextUtils.isEmpty(code)) {
            ToastManager.showText(getResources().getString(R.string.please_write_msg_auth_code));
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastManager.showText(getResources().getString(R.string.please_write_ok_phone));
            return false;
        }
        // The presenter and its callback are created once and reused on later taps until
        // onDestroyView clears them.
        if (mUserLoginPhonePresenter == null) {
            mUserLoginPhonePresenter = new UserLoginPhonePresenter(mGeneralDataSource);
            mUserLoginPhonePresenter.setView(new IPhoneAuthCodeView() {
                @Override
                public void onFailed(String result) {
                    loadingHide();
                    ToastManager.showText(getString(R.string.auth_code_fail));
                }

                @Override
                public void onSuccess(MemberInfoResponse result) {
                    loadingHide();
                    if (result.isSuccess()) {
                        UserBean userBean = ConfigManager.getInstant().getUserBean();
                        MemberVo memberVo = result.getMemberVo();
                        // The phone is taken from the response's member, falling back to the
                        // number in the request when the member is null or its mobile is empty.
                        String phone = memberVo !=null ? memberVo.getMobile():"";
                        phone = TextUtils.isEmpty(phone) ?mUserLoginPhonePresenter.getRequest().getPhone(): phone;
                        userBean.setPhone(phone);
                        // The subclass hook runs before App is notified of the phone success.
                        onPhoneAuthCodeSuccess(true);
                        App.getInstance().sendPhoneSuccess(1);
                    } else {
                        ToastManager.showText(result.getText());
                    }
                }
            });
        }
        loadingShow();
        mUserLoginPhonePresenter.getData(phone, code);
        return true;
    }

    public TextView mAuthCodeTextView;


    /**
     * Cancelling the timer stops ticks from updating a label whose view is gone. Clearing the
     * presenters makes the next request rebuild them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    public void sendPhoneCode(String phone, TextView textView) {
        // The label is stored before validation, so even a rejected number replaces the countdown
        // target.
        this.mAuthCodeTextView = textView;
        // An invalid number returns before the loading indicator appears or a presenter is
        // created.
        if (!PhoneValidator.isMobileOrPhone(phone)) {
            ToastManager.showText(getResources().getString(R.string.please_write_ok_phone));
            return;
        }
        if (mPhoneSendCodePresenter == null) {
            mPhoneSendCodePresenter = new PhoneSendCodePresenter(mGeneralDataSource);
            mPhoneSendCodePresenter.setView(new IPhoneSendCodeView() {
                @Override
                public void onFailed(String result) {
                    loadingHide();
                }

                @Override
                public void onSuccess(Response result) {
                    loadingHide();
                    if (result.isSuccess()) {
                        ToastManager.showText(getString(R.string.send_auth_code_success));
                        startTime();
                    } else {
                        // A daily-limit response shows a local string instead of the server text.
                        if (result.isMoreNumber()) {
                            ToastManager.showText(getString(R.string.is_today_number_end));
                        } else {
                            ToastManager.showText(result.getText());
                        }
                    }
                }
            });
        }
        loadingShow();
        mPhoneSendCodePresenter.getData(phone);
    }

    public CountDownTimer mCountDownTimer;

    /**
     * During the countdown the label is made unfocusable and given a transparent background.
     * onFinish restores its text and background.
     */
    public void startTime() {
        if (mAuthCodeTextView != null) {
            mAuthCodeTextView.setFocusable(false);
            mAuthCodeTextView.setBackgroundResource(android.R.color.transparent);
        }
        // The countdown runs 60 seconds with a tick every second.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onFinish() {
                if (mAuthCodeTextView != null) {
                    mAuthCodeTextView.setFocusable(true);
                    mAuthCodeTextView.setText(R.string.get_auth_code);
                    mAuthCodeTextView.setBackgroundResource(R.drawable.shape_14_7);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds left come from integer division, e.g. 45300 ms gives "45", which is
                // formatted into count_down_timer.
                String text = getActivity().getString(R.string.count_down_timer, String.valueOf(millisUntilFinished / 1000));
                if (mAuthCodeTextView != null) {
                    mAuthCodeTextView.setText(text);
                }
            }
        };
        mCountDownTimer.start();
    }

}
