/*
 * Searches resources by a letter and pages forward on demand, reusing one request. getData fills
 * the user id and project from ConfigManager and resets the page to the request's initial page
 * (kept in firstCur). It then calls the data source with this presenter as callback. onSuccess
 * sets hasMoreData from whichever page bean the reply carries, and getMoreData advances only while
 * that flag is set. On failure, a page that getMoreData advanced is stepped back, so retrying asks
 * for the same page again.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.search.ResListRequest;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.iview.ISearchView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.vo.AlbumVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;

public class SearchPresenter extends AbstractPresenter<GeneralDataSource, ISearchView>
        implements DRCallback<ResListResponse> {
    private final ResListRequest request = new ResListRequest();
    /**
     * This is read from the freshly created request during field initialization, so it holds
     * whatever page the request class starts on. It depends on request being declared above it.
     */
    private final int firstCur = request.getCur();
    private boolean hasMoreData;

    public SearchPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * cur is set back to the request's first page, so each new search starts from its first results.
     */
    public void getData(String letter, int resType, int pageSize) {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        request.setUserId(userBean.getCurrentId());
        request.setProject(projectBean.getProject());
        request.setLetter(letter);
        request.setResType(resType);
        // Music type is cleared on every search, so a value set earlier on the shared request (for
        // example through getRequest) does not carry into a new search.
        request.setMusicType(null);
        request.setPageSize(pageSize);
        request.setCur(firstCur);
        mDataSource.getSearchList(request, this);
    }

    public void getMoreData() {
        if (!isHasMoreData()) {
            return;
        }
        request.setCur(request.getCur() + 1);
        mDataSource.getSearchList(request, this);
    }

    /**
     * Callers get the live shared request, not a copy. Fields they change stay in effect for later
     * getMoreData calls unless getData overwrites them.
     */
    public ResListRequest getRequest() {
        return request;
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    @Override
    public void onFailed(String msg) {
        showNetFailedToast(msg);
        // Only pages above firstCur are stepped back, so a failed first search leaves cur at
        // firstCur. For example, if getMoreData moves cur from 2 to 3 and fails, cur returns to 2.
        if (request.getCur() > firstCur) {
            request.setCur(request.getCur() - 1);
        }
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(ResListResponse result) {
        hasMoreData = setHasMoreData(result);
        if (mView != null) {
            mView.onSuccess(result);
        }
    }

    /**
     * Checks listpb, then albpb, then pb, and uses the first one present. For example, a reply
     * with only albpb at cur 1 of 3 gives true. A null result, or a reply with none of the three
     * beans, gives false.
     */
    private boolean setHasMoreData(ResListResponse result) {
        boolean hasMoreData = false;
        if (result != null) {
            PageBean<ResVo> listpb = result.getListpb();
            if (listpb != null) {
                hasMoreData = listpb.getCur() < listpb.getTotalPage();
                return hasMoreData;
            }
            PageBean<AlbumVo> albpb = result.getAlbpb();
            if (albpb != null) {
                hasMoreData = albpb.getCur() < albpb.getTotalPage();
                return hasMoreData;
            }
            PageBean<ResVo> pb = result.getPb();
            if (pb != null) {
                hasMoreData = pb.getCur() < pb.getTotalPage();
            }
        }
        return hasMoreData;
    }
}
