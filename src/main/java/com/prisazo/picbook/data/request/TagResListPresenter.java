/*
 * Loads a tag's resource list page by page through GeneralDataSource and reports each result to
 * the attached view. One TagResListRequest is reused for every call: getData resets it to page 1
 * for a tag, and getMoreData advances the page. The callbacks keep the page number and the
 * more-pages flag in step with what came back. getMoreData does nothing until a successful
 * response has shown that a further page exists.
 */
package com.prisazo.picbook.data.request;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.iview.ITagResListView;
import com.prisazo.picbook.presenter.AbstractPresenter;
import com.prisazo.picbook.vo.AlbumVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;

public class TagResListPresenter extends AbstractPresenter<GeneralDataSource, ITagResListView> implements DRCallback<ResListResponse> {

    private final TagResListRequest request;
    /**
     * False until onSuccess computes it, so getMoreData is ignored before the first success.
     */
    private boolean hasMoreData;

    public TagResListPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        request = new TagResListRequest();
    }

    public void getData(String tagId) {
        request.setCur(1);
        request.setTagId(tagId);
        mDataSource.getTagResList(request, this);
    }

    public void getMoreData() {
        if (!isHasMoreData()) {
            return;
        }
        request.setCur(request.getCur() + 1);
        mDataSource.getTagResList(request, this);
    }

    public TagResListRequest getRequest() {
        return request;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    @Override
    public void onFailed(String msg) {
        // Undoes the increment made by getMoreData, so a retry asks for the same page again; page
        // 1 is never lowered.
        if (request.getCur() > 1) {
            request.setCur(request.getCur() - 1);
        }
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(ResListResponse response) {
        // The flag is updated before the view is told, so a view that calls getMoreData from
        // onSuccess sees the new value.
        this.hasMoreData = setHasMoreData(response);;
        if (mView != null) {
            mView.onSuccess(response);
        }
    }

    /**
     * The first non-null page bean among listpb, albpb and pb decides the result. For example, cur
     * 2 of totalPage 5 gives true and cur 5 of 5 gives false. A null response, or one where all
     * three beans are null, gives false.
     */
    private boolean setHasMoreData(ResListResponse response) {
        boolean hasMoreData = false;

        if (response == null) {
            return hasMoreData;
        }

        PageBean<ResVo> listpb = response.getListpb();
        if (listpb != null) {
            if (listpb.getCur() < listpb.getTotalPage()) {
                hasMoreData = true;
            }
            return hasMoreData;
        }

        PageBean<AlbumVo> albpb = response.getAlbpb();
        if (albpb != null) {
            if (albpb.getCur() < albpb.getTotalPage()) {
                hasMoreData = true;
            }
            return hasMoreData;
        }

        PageBean<ResVo> pb = response.getPb();
        if (pb != null) {
            if (pb.getCur() < pb.getTotalPage()) {
                hasMoreData = true;
            }
            return hasMoreData;
        }
        return hasMoreData;
    }
}
