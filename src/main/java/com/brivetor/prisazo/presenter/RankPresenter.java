/*
 * Requests a ranked resource list for one resource type, with the current user and project, and
 * passes the reply to RankingListView. Failures also show a network toast. The request object is
 * reused, and each getData call overwrites its fields. A helper decides whether a reply has more
 * pages.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.ResRankRequest;
import com.dr.iptv.msg.res.res.ResListResponse;
import com.dr.iptv.msg.vo.AlbumVo;
import com.dr.iptv.msg.vo.ResVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.RankingListView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

public class RankPresenter extends AbstractPresenter<GeneralDataSource, RankingListView>
    implements DRCallback<ResListResponse> {

    public String TAG = "RankPresenter";

    public final ResRankRequest request = new ResRankRequest();

    public RankPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Checks the list pager first, then the album pager, then the plain pager, and the first
     * non-null one decides. There are more pages when cur is less than totalPage. For example, cur
     * 2 of 3 gives true and cur 3 of 3 gives false. A null response or no pager gives false.
     */
    private boolean setHasMoreData(ResListResponse response) {
        if (response == null) {
            return false;
        }

        //使用列表分页对象
        PageBean<ResVo> pagebean = response.getListpb();
        if (pagebean != null) {
            return pagebean.getCur() < pagebean.getTotalPage();
        }
        //使用专辑列表分页对象
        PageBean<AlbumVo> pagebean2 = response.getAlbpb();
        if (pagebean2 != null) {
            return pagebean2.getCur() < pagebean2.getTotalPage();
        }
        PageBean<ResVo> pbean = response.getPb();
        //阅读的普通分页对象
        if (pbean != null) {
            return pbean.getCur() < pbean.getTotalPage();
        }

        //未获取数据或分页
        return false;
    }

    /**
     * User id and project are read from ConfigManager on each call. The size is fixed at 6 and the
     * caller supplies the type.
     */
    public void getData(int type) {
        final UserBean userBean = ConfigManager.getInstant().getUserBean();
        final ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setUserId(userBean.getCurrentId());
        request.setResType(type);
        request.setSize(6);

        request.setProject(projectBean.getProject());
        mDataSource.getPaintRank(request, this);
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null) {
            mView.onFailed(error);
        }
    }

    /**
     * The whole reply goes to the view unchanged; no paging state is stored here.
     */
    @Override
    public void onSuccess(ResListResponse response) {
        if (mView != null) {
            mView.onSuccess(response);
        }
    }



}
