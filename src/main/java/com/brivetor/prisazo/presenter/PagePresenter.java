/*
 * Fetches a page node by its code and passes the result or failure to the attached view. One
 * request object is reused, and only its code is changed per call.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.req.page.PageRequest;
import com.dr.iptv.msg.res.page.PageResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPageView;

/**
 * 获取页面节点
 */
public class PagePresenter extends AbstractPresenter<GeneralDataSource, IPageView>
		implements DRCallback<PageResponse> {
	public final PageRequest request;
	public String TAG = "PagePresenter";

	public PagePresenter(GeneralDataSource dataSource) {
		super(dataSource);
		request = new PageRequest();
	}

	/**
	 * 获取页面
	 */
	public void getPage(String code) {
		// A null or empty code sends nothing, so neither callback runs and the view gets no
		// answer.
		if (TextUtils.isEmpty(code)) {
			return;
		}
		request.setCode(code);
		mDataSource.getPage(request, this);
	}

	@Override //请求网络失败
	public void onFailed(String msg) {
		showNetFailedToast(msg);
		if (mView != null) {
			mView.onFailed(msg);
		}
	}

	@Override //请求网络成功
	public void onSuccess(PageResponse data) {
		if (mView != null) {
			mView.onSuccess(data);
		}
	}

}
