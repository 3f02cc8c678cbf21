/*
 * Sends a user feedback entry and fetches the feedback list, reporting both results to one
 * IFeedbackView. addUserFeedBack fills the single reused add request and hands it to the data
 * source, with this presenter as the callback. getFeedBackList delegates to a nested list
 * presenter, whose view is an adapter that forwards to this presenter's view. On both paths a
 * result is dropped without notice while no view is attached.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.user.FeedBackListGetRequest;
import com.prisazo.picbook.data.request.user.FeedBackListGetResponse;
import com.prisazo.picbook.data.request.user.UserFeedBackAddRequest;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.iview.IFeedbackView;

public class FeedBackAddPresenter
        extends AbstractPresenter<GeneralDataSource, IFeedbackView>
        implements DRCallback<Response> {

    private final UserFeedBackAddRequest request = new UserFeedBackAddRequest();

    /**
     * The nested presenter gets its data source from GeneralDataSource.getInstance(), not from
     * this class's constructor argument. If a different source is passed in, the list request and
     * the add request go through different instances.
     */
    private final FeedBackListGetPresenter feedBackListGetPresenter
            = new FeedBackListGetPresenter(GeneralDataSource.getInstance());
    public FeedBackAddPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        // The adapter reads mView when a callback arrives, not at construction, so a view attached
        // after this constructor still receives list results.
        feedBackListGetPresenter.setView(new IFeedbackListView() {
            @Override
            public void onSuccess(FeedBackListGetResponse feedBackListGetResponse) {
                if (null != mView) {
                    mView.onSuccess(feedBackListGetResponse);
                }
            }

            @Override
            public void onFailed(String message) {
                if (null != mView) {
                    mView.onFailed(message);
                }
            }
        });
    }

    /**
     * Overwrites the message and problem id on the shared request before sending it. Other fields
     * set through getRequest stay on the request from one call to the next.
     */
    public void addUserFeedBack(int problemId, String remark){
        request.setMsg(remark);
        request.setProblemId(problemId);
        request();
    }

    private void request() {
        mDataSource.feedBack(request, this);
    }

    @Override
    public void onFailed(String message) {
        if (null != mView) {
            mView.onFailed(message);
        }
    }

    @Override
    public void onSuccess(Response response) {
        if (null != mView) {
            mView.onSuccess(response);
        }
    }

    public void getFeedBackList(){
        feedBackListGetPresenter.getFeedBackList();
    }

    public UserFeedBackAddRequest getRequest() {
        return request;
    }

    /**
     * Callback shape used by the nested list presenter. FeedBackAddPresenter's constructor
     * implements it by relaying both calls to IFeedbackView.
     */
    public interface IFeedbackListView {
        void onSuccess(FeedBackListGetResponse response);

        void onFailed(String message);
    }

    public static class FeedBackListGetPresenter
            extends AbstractPresenter<GeneralDataSource, IFeedbackListView>
            implements DRCallback<FeedBackListGetResponse> {

        private final FeedBackListGetRequest request = new FeedBackListGetRequest();

        public FeedBackListGetPresenter(GeneralDataSource dataSource) {
            super(dataSource);
        }

        private void request() {
            mDataSource.feedBackList(request, this);
        }

        @Override
        public void onFailed(String message) {
            if (null != mView) {
                mView.onFailed(message);
            }
        }

        @Override
        public void onSuccess(FeedBackListGetResponse response) {
            if (null != mView) {
                mView.onSuccess(response);
            }
        }

        public void getFeedBackList(){
            request();
        }

        public FeedBackListGetRequest getRequest() {
            return request;
        }
    }
}
