/*
 * Loads tagged menu lists in two modes. getData and getMoreData page through one tag on the shared
 * request, and each success in onSuccess recomputes hasMoreData before the view gets the response.
 * getDatas instead sends two separate first-page requests through getAllData and merges their item
 * lists into one response for the view. mResponse holds the state shared between the two
 * callbacks. That path bypasses onSuccess, so hasMoreData is not updated by it.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.TagMenuListRequest;
import com.dr.iptv.msg.res.MenuListResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.util.PageBean;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.ITagMenuListView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

import java.util.List;

public class TagMenuPresenter extends AbstractPresenter<GeneralDataSource, ITagMenuListView> implements DRCallback<MenuListResponse> {

    public final TagMenuListRequest request;
    public boolean hasMoreData;
    public MenuListResponse mResponse;

    public TagMenuPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        request = new TagMenuListRequest();
    }


    public void getData(int resType, String tag) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        // Resets to page 1. pageSize is never set on the shared request, so it keeps whatever
        // value the request already carries.
        request.setCur(1);
        request.setResType(resType);
        request.setTagId(tag);
        request.setUserId(userBean.getCurrentId());
        request.setProject(projectBean.getProject());

        mDataSource.getTagMenuData(request, this);
    }

    /**
     * 获取类型中存在的两个tag
     */
    public void getDatas(int resType, String... tags) {
        // tags needs at least two entries. Fewer throws ArrayIndexOutOfBoundsException, and any
        // extra entries are ignored. Both requests share this callback. The first response to
        // arrive is only stored. The next one has its items appended to the stored response, and
        // the stored response is then shown. After that, mResponse holds the newer, unmerged
        // response. Failures are passed to onFailed.
        mResponse = null;
        mDataSource.getAllData(new DRCallback<MenuListResponse>() {

            @Override
            public void onSuccess(MenuListResponse data) {
                if (mResponse != null) {
                    mergeData(data, mResponse);
                }
                mResponse = data;
            }

            @Override
            public void onFailed(String msg) {
                TagMenuPresenter.this.onFailed(msg);
            }
        }, getRequest(resType, tags[0]), getRequest(resType, tags[1]));
    }

    /**
     * 数据合并
     */
    private void mergeData(MenuListResponse data, MenuListResponse mResponse) {
        List<ListVo> dataList = getDataList(data);
        try {
            mResponse.getListpb().getDataList().addAll(dataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mView != null) {
            mView.onSuccess(mResponse);
        }
    }

    /**
     * Returns the items only for a response that reports success and has a page bean. Otherwise it
     * returns null.
     */
    private List<ListVo> getDataList(MenuListResponse data) {
        if (data == null) {
            return null;
        }
        if (data.isSuccess()) {
            PageBean<ListVo> listpb = data.getListpb();
            if (listpb != null) {
                List<ListVo> dataList = listpb.getDataList();
                return dataList;
            }
        }
        return null;
    }


    @Override
    public void onSuccess(MenuListResponse data) {
        hasMoreData = setHasMoreData(data);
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

    /**
     * True only when listpb's current page is below its total. For example, 1 of 4 gives true. A
     * null response, a null page bean or the last page gives false.
     */
    private boolean setHasMoreData(MenuListResponse data) {
        boolean hasData = false;
        if (data != null) {
            PageBean<ListVo> listpb = data.getListpb();
            if (listpb != null) {
                int cur = listpb.getCur();
                int totalPage = listpb.getTotalPage();
                if (cur < totalPage) {
                    return true;
                }
            }
        }
        return hasData;
    }


    //获取更多数据
    public void getMoreData() {
        // Advances the page without checking hasMoreData, and onFailed does not step it back.
        int currentPage = request.getCur();
        ++currentPage;
        request.setCur(currentPage);
        mDataSource.getTagMenuData(request, this);
    }


    // 获取数据的request
    private TagMenuListRequest getRequest(int resType, String tag) {
        TagMenuListRequest request = new TagMenuListRequest();
        request.setCur(1);
        request.setPageSize(21);
        request.setResType(resType);
        request.setTagId(tag);
        request.setUserId(ConfigManager.getInstant().getUserBean().getCurrentId());
        request.setProject(ConfigManager.getInstant().getProjectBean().getProject());
        return request;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    public TagMenuListRequest getRequest() {
        return request;
    }
}
