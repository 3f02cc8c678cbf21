/*
 * Submits one user feedback entry (problem type and message) through the data source and relays
 * the outcome to the view. Connection failures also show the network toast.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.UserFeedBackAddRequest;
import com.dr.iptv.msg.res.base.Response;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IFeedBackAddView;

public class FeedBackAddPresenter extends AbstractPresenter<GeneralDataSource, IFeedBackAddView> implements
        DRCallback<Response> {


    public final UserFeedBackAddRequest request;

    public FeedBackAddPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        request = new UserFeedBackAddRequest();
    }

    /**
     * The request object is reused, so each call overwrites the previous message and problem id
     * before sending.
     */
    public void addUserFeedBack(int feedbackType, String message){
        request.setMsg(message);
        request.setProblemId(feedbackType);
        mDataSource.addUserFeedBack(request,this);
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null)
            mView.onFailed(msg);
    }

    @Override
    public void onSuccess(Response response) {
        if (mView != null)
            mView.onSuccess(response);
    }
}
