/*
 * Pages through the resources for one tag. getData starts the shared request at page 1, and
 * getMoreData raises the page by one only while hasMoreData holds. onSuccess recomputes that flag
 * before notifying the view. onFailed steps the page back, so a retry repeats the page that
 * failed.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.tag.TagResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ITagResListView;

public class TagResListPresenter extends AbstractPresenter<GeneralDataSource, ITagResListView> implements DRCallback<ResListResponse> {
    public boolean hasMoreData;

    public final TagResListRequest request;

    public TagResListPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        request = new TagResListRequest();
    }


    public void getData(String tag) {

        request.setCur(1);
        request.setTagId(tag);
        mDataSource.getTagResList(request, this);
    }

    //获取更多数据
    public void getMoreData() {
        if (!isHasMoreData()) {
            return;
        }
        int currentPage = request.getCur();
        ++currentPage;

        request.setCur(currentPage);

        mDataSource.getTagResList(request, this);
    }


    @Override
    public void onSuccess(ResListResponse data) {
        hasMoreData = setHasMoreData(data);
        if (mView != null) {
            mView.onSuccess(data);
        }
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        // For example, a failed request for page 3 sets cur back to 2, while a failed first page
        // stays at 1.
        if (request.getCur() > 1) {
            request.setCur(request.getCur() - 1);
        }
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    /**
     * The first non-null page bean among listpb, albpb and pb decides, so cur 2 with totalPage 2
     * gives false. A null response, or no page bean at all, gives false.
     */
    private boolean setHasMoreData(ResListResponse data) {
        if (data != null) {
            PageBean<ResVo> listpb = data.getListpb();
            if (listpb != null) {
                return listpb.getCur() < listpb.getTotalPage();
            }
            PageBean<AlbumVo> albpb = data.getAlbpb();
            if (albpb != null) {
                return albpb.getCur() < albpb.getTotalPage();
            }

            PageBean<ResVo> pb = data.getPb();
            if (pb != null) {
                return pb.getCur() < pb.getTotalPage();
            }

        }

        return false;
    }


    public boolean isHasMoreData() {
        return hasMoreData;
    }

    public TagResListRequest getRequest() {
        return request;
    }
}
