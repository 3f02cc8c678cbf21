/*
 * Pages through the user's collected resources. getData resets the page to the request's initial
 * cur and sends the first page, and getMoreData advances one page while the last response reported
 * more. A failed page load steps cur back. One StoreResListRequest is shared by all calls and
 * exposed through getRequest.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.user.store.StoreResListRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ICollectView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

public class CollectPresenter extends AbstractPresenter<GeneralDataSource, ICollectView> implements
        DRCallback<ResListResponse> {


    public final StoreResListRequest request;
    public boolean hasMoreData;
    /**
     * The cur value a fresh request starts with. It serves as the reset point and as the floor for
     * rollback.
     */
    private final int firstCur;

    public CollectPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        request = new StoreResListRequest();
        firstCur = request.getCur();
    }

    public void getData(int resType, int mediaType) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();

        request.setUserId(userBean.getCurrentId());
        request.setResType(resType);
        request.setMediaType(mediaType);
        request.setProject(projectBean.getProject());
        // Resets paging so a new filter starts from the first page.
        request.setCur(firstCur);

        mDataSource.getCollectListData(request,this);
    }


    /**
     * Does nothing until a success has set hasMoreData. A failure leaves the flag as it was.
     */
    public void getMoreData() {
        if (!isHasMoreData())
            return;
        int cur = request.getCur() + 1;
        request.setCur(cur);
        mDataSource.getCollectListData(request,this);
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        // Steps back only when above the first page. Failing at cur 3 restores 2, while a failed
        // first page keeps firstCur.
        if (request.getCur() > firstCur)
            request.setCur(request.getCur() - 1);
        if (mView != null)
            mView.onFailed(msg);
    }

    @Override
    public void onSuccess(ResListResponse response) {
        hasMoreData = setHasMoreData(response);
        if (mView != null)
            mView.onSuccess(response);
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }


    /**
     * 判断是否还有更多的数据
     *
     * @param listResponse 数据信息
     */
    private boolean setHasMoreData(ResListResponse listResponse) {
        // Checks the first non-null page bean, in the order listpb, albpb, pb. Cur 2 of totalPage
        // 3 gives true, cur 3 of 3 gives false, and no bean at all gives false.
        if (listResponse == null)
            return false;
        PageBean<ResVo> listpb = listResponse.getListpb();
        if (listpb != null) {
            return listpb.getCur() < listpb.getTotalPage();
        }
        PageBean<AlbumVo> albpb = listResponse.getAlbpb();
        if (albpb != null) {
            return albpb.getCur() < albpb.getTotalPage();
        }
        PageBean<ResVo> pb = listResponse.getPb();
        if (pb != null)
            return pb.getCur() < pb.getTotalPage();
        return false;
    }

    public StoreResListRequest getRequest() {
        return request;
    }
}
