/*
 * Loads the feedback list by sending one FeedBackListGetRequest, created once and never modified
 * here. The response or failure goes to the attached view, with the network toast on connection
 * failures.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.FeedBackListGetRequest;
import com.dr.iptv.msg.res.FeedBackListGetResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IFeedBackListView;

public class FeedBackListPresenter extends AbstractPresenter<GeneralDataSource, IFeedBackListView> implements
        DRCallback<FeedBackListGetResponse> {

    public final FeedBackListGetRequest request;

    public FeedBackListPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        this.request = new FeedBackListGetRequest();
    }

    /**
     * Every call sends the same unchanged request, so repeated calls fetch with identical
     * parameters.
     */
    public void getFeedBackList() {
        mDataSource.getFeedBackList(request,this);
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null)
            mView.onFailed(msg);
    }

    @Override
    public void onSuccess(FeedBackListGetResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }


}
