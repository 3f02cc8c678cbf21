/*
 * Fetches a recommended-album list through the data source and passes the result to the attached
 * view. The presenter is its own callback, so results arrive in onSuccess or onFailed. Both skip
 * the view when none is attached.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.RecommendAlbumRequest;
import com.dr.iptv.msg.res.album.AlbumListResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IRecommendAlbumView;

public class RecommendAlbumPresenter extends AbstractPresenter<GeneralDataSource, IRecommendAlbumView> implements DRCallback<AlbumListResponse> {
    public String TAG = RecommendAlbumPresenter.class.getSimpleName();
    /**
     * Nothing in this class sets fields on this request, so any parameters have to be set through
     * this public field before getData.
     */
    public final RecommendAlbumRequest request;

    public RecommendAlbumPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        request = new RecommendAlbumRequest();
    }


    public void getData() {
        mDataSource.recommendAlbum(request, this);
    }


    @Override
    public void onSuccess(AlbumListResponse data) {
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
