/*
 * Loads a paged list for a menu code and fetches further pages on demand. getData resets the
 * shared request to the first page and fills in the code, the current user id and the project from
 * ConfigManager. getMoreData reuses that request and advances the page index. onSuccess stores the
 * server's hasMoreData flag, which gates getMoreData, and onFailed steps the page index back so
 * the failed page is asked for again. hasMoreData starts false, so getMoreData does nothing until
 * a successful load sets it.
 */
package com.brivetor.prisazo.presenter;

import android.util.Log;

import com.dr.iptv.msg.req.list.ListRequest;
import com.dr.iptv.msg.res.list.ListResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IMenuListView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;

import log.Logger;

/**
 * 菜单列表
 */
public class MenuListPresenter extends AbstractPresenter<GeneralDataSource, IMenuListView> implements
		DRCallback<ListResponse> {
	public final ListRequest mListRequest;
	public boolean hasMoreData;
	public String TAG = "MenuListPresenter";
	/**
	 * This is the page index a new request starts with, captured in the constructor. It is the
	 * lower bound used when resetting or stepping back.
	 */
	private final int mFirstCur;

	public MenuListPresenter(GeneralDataSource dataSource) {
		super(dataSource);
		mListRequest = new ListRequest();
		mFirstCur = mListRequest.getCur();

	}

	/**
	 * 获取列表
	 */
	public void getData(String code, int pageSize) {
		Log.i(TAG, "getData: " + code);
		UserBean userBean = ConfigManager.getInstant().getUserBean();
		ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
		// cur is reset to the first page, so a new list does not keep the page index reached by
		// earlier getMoreData calls.
		mListRequest.setCur(mFirstCur);
		mListRequest.setCode(code);
		mListRequest.setUserId(userBean.getCurrentId());
		mListRequest.setProject(projectBean.getProject());
		// A page size of zero or less keeps the size already in the request.
		if (pageSize > 0) {
			mListRequest.setPageSize(pageSize);
		}

		mDataSource.getListData(mListRequest, this);
	}

	public ListRequest getListRequest() {
		return mListRequest;
	}

	/**
	 * 加载更多
	 */
	public void getMoreData() {
		// 没有更多数据
		if (!isHasMoreData()) {
			return;
		}
		// Advances one page per call, for example cur 1 becomes 2. onFailed steps it back.
		int cur = mListRequest.getCur() + 1;
		mListRequest.setCur(cur);
		mDataSource.getListData(mListRequest, this);
	}

	/**
	 * 是否有更多数据
	 */
	public boolean isHasMoreData() {
		Logger.d(TAG, "isHasMoreData: " + hasMoreData);
		return hasMoreData;
	}

	@Override //请求网络失败
	public void onFailed(String msg) {
		showNetFailedToast(msg);
		// The guard keeps a failed first-page load from pushing the index below its starting
		// value.
		if (mListRequest.getCur() > mFirstCur) {
			mListRequest.setCur(mListRequest.getCur() - 1);
		}
		if (mView != null) {
			mView.onFailed(msg);
		}
	}

	@Override //请求网络成功
	public void onSuccess(ListResponse data) {
		hasMoreData = data.isHasMoreData();
		if (mView != null) {
			mView.onListSuccess(data);
		}
	}
}
