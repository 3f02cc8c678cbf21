/*
 * Asks the data source to send a login auth code to a phone number and relays the outcome to the
 * view, showing a network-failure toast on failure.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.SendLoginCodeRequest;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.iview.IPhoneSendCodeView;

public class PhoneSendCodePresenter extends AbstractPresenter<GeneralDataSource, IPhoneSendCodeView> implements DRCallback<Response> {


    /**
     * Public and reused. getData overwrites only the phone number, so other fields set on it from
     * outside remain from one send to the next.
     */
    public SendLoginCodeRequest mRequest = new SendLoginCodeRequest();

    public PhoneSendCodePresenter(GeneralDataSource generalDataSource) {
        super(generalDataSource);
    }

    public void getData(String phoneNumber) {
        mRequest.setPhoneNumber(phoneNumber);
        mDataSource.sendAuthCode(mRequest,this);
    }

    @Override
    public void onSuccess(Response response) {
        if (null != mView) {
            mView.onSuccess(response);
        }

    }

    @Override
    public void onFailed(String message) {
        showNetFailedToast(message);
        if (null != mView) {
            mView.onFailed(message);
        }
    }
}
