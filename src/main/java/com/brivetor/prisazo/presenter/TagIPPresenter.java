/*
 * Fetches the tag list for one type id. The response goes to the view when one is attached, and a
 * failure message goes there after showNetFailedToast.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.TagListRequest;
import com.dr.iptv.msg.res.TagListResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ITagIPMenuListView;

public class TagIPPresenter extends AbstractPresenter<GeneralDataSource, ITagIPMenuListView> implements DRCallback<TagListResponse> {

    public final TagListRequest request;
    public String TAG = TagIPPresenter.class.getSimpleName();

    public TagIPPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        request = new TagListRequest();
    }

    /**
     * The shared request is reused, so each call replaces the type id set by the previous call. A
     * null type is passed through unchanged.
     */
    public void getTagIpList(String type) {
        request.setTypeId(type);
        mDataSource.getTagTypeList(request, this);
    }

    @Override
    public void onSuccess(TagListResponse data) {
        if (mView != null) {
            mView.onSuccess(data);
        }
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }
    }
}
