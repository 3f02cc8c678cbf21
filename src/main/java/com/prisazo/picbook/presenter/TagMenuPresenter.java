/*
 * Loads menu lists for a tag, either as a paged single query or as two queries merged into one
 * result. The three getData overloads restart the shared request at page 1 with the current user
 * and project. They differ only in whether they also set the page size or the play platform code.
 * This presenter is the callback for those calls, and onSuccess records whether more pages remain;
 * getMoreData then advances the same request. getDatas instead builds two fresh 21-item requests
 * from the first two tag ids and runs them through getAllData. It appends the second reply's list
 * to the first before telling the view.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.TagMenuListRequest;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.iview.ITagMenuListView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.PageBean;

import java.util.List;

public class TagMenuPresenter extends AbstractPresenter<GeneralDataSource, ITagMenuListView>
        implements DRCallback<MenuListResponse> {
    /**
     * The getData overloads and getMoreData share this request. Page size, play code and result
     * type set by one overload stay set for later calls, because the other overloads do not reset
     * them.
     */
    private final TagMenuListRequest request = new TagMenuListRequest();
    private boolean hasMoreData;
    private MenuListResponse mResponse;

    public TagMenuPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getData(int resType, String tagId) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setCur(1);
        request.setResType(resType);
        request.setTagId(tagId);
        // A comma in tagId switches the result type to 1. Nothing here sets it back, so later
        // single-tag calls on this presenter keep result type 1.
        if (tagId.contains(",")) {
            request.setResultType(1);
        }
        request.setUserId(userBean.getCurrentId());
        request.setProject(projectBean.getProject());
        mDataSource.getTagMenuData(request, this);
    }

    public void getData(int resType, String tagId, int pageSize) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setCur(1);
        request.setResType(resType);
        request.setTagId(tagId);
        request.setPageSize(pageSize);
        if (tagId.contains(",")) {
            request.setResultType(1);
        }
        request.setUserId(userBean.getCurrentId());
        request.setProject(projectBean.getProject());
        mDataSource.getTagMenuData(request, this);
    }

    public void getData(int resType, String tagId, String playPfCode) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setCur(1);
        request.setResType(resType);
        request.setTagId(tagId);
        request.setPlayPfCode(playPfCode);
        if (tagId.contains(",")) {
            request.setResultType(1);
        }
        request.setUserId(userBean.getCurrentId());
        request.setProject(projectBean.getProject());
        mDataSource.getTagMenuData(request, this);
    }

    public void getDatas(int resType, String ...tagId) {
        // Callers must pass at least two tag ids: only tagId[0] and tagId[1] are read, fewer
        // throws ArrayIndexOutOfBoundsException, and extra ids are ignored. Clearing mResponse
        // makes the first reply of this call the base that later replies merge into.
        mResponse = null;
        mDataSource.getAllData(new DRCallback<MenuListResponse>() {
            @Override
            public void onSuccess(MenuListResponse result) {
                // On the first call the reply is only stored and the view hears nothing. On a
                // later call, that reply's items are appended to the stored reply, the stored
                // reply goes to the view, and then the later reply becomes the stored one.
                if (mResponse != null) {
                    mergeData(result, mResponse);
                }
                mResponse = result;
            }

            // Failures of the combined query are passed on like single-query failures: a toast is
            // shown and the view is told.
            @Override
            public void onFailed(String msg) {
                TagMenuPresenter.this.onFailed(msg);
            }

            private void mergeData(MenuListResponse result, MenuListResponse mResponse) {
                List<ListVo> dataList = getDataList(result);
                // An exception while appending is printed and swallowed, and the view still gets
                // the stored reply. This covers a stored reply without listpb or a list, and a
                // null list from getDataList, which addAll rejects.
                try {
                    mResponse.getListpb().getDataList().addAll(dataList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mView != null) {
                    mView.onSuccess(mResponse);
                }
            }

            // Returns null unless the reply exists, reports success and carries a listpb.
            private List<ListVo> getDataList(MenuListResponse result) {
                if (result!=null && result.isSuccess()) {
                    PageBean<ListVo> listpb = result.getListpb();
                    if (listpb != null) {
                        return listpb.getDataList();
                    }
                }
                return null;
            }
        },getRequest(resType,tagId[0]),getRequest(resType,tagId[1]));

    }

    /**
     * Builds a standalone request that does not share state with the paged one. It is fixed at
     * page 1 with 21 items, and the result type is left unset.
     */
    private TagMenuListRequest getRequest(int resType, String tagId) {
        TagMenuListRequest request = new TagMenuListRequest();
        request.setCur(1);
        request.setPageSize(21);
        request.setResType(resType);
        request.setTagId(tagId);
        request.setUserId(ConfigManager.getInstant().getUserBean().getCurrentId());
        request.setProject(ConfigManager.getInstant().getProjectBean().getProject());
        return request;
    }

    /**
     * Does not consult hasMoreData: the page always advances by one and is requested, so callers
     * check isHasMoreData themselves.
     */
    public void getMoreData() {
        request.setCur(request.getCur() + 1);
        mDataSource.getTagMenuData(request, this);
    }

    public TagMenuListRequest getRequest() {
        return request;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(MenuListResponse result) {
        // Only single-query replies update hasMoreData; merged getDatas replies go through the
        // anonymous callback and leave it unchanged.
        hasMoreData = setHasMoreData(result);
        if (mView != null) {
            mView.onSuccess(result);
        }
    }

    /**
     * For example, listpb cur 1 of totalPage 1 gives false, and cur 1 of 4 gives true. A null
     * result or a missing listpb also gives false.
     */
    private boolean setHasMoreData(MenuListResponse result) {
        boolean hasMoreData = false;
        if (result != null) {
            PageBean<ListVo> listpb = result.getListpb();
            if (listpb != null) {
                hasMoreData = listpb.getCur() < listpb.getTotalPage();
            }
        }
        return hasMoreData;
    }
}
