/*
 * Loads a member's product order records. Callers set the public request, getData passes it to the
 * data source, and the response or failure text goes to the attached view. The request object is
 * created once and reused for each call.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.order.MemberOrderGetRequest;
import com.dr.iptv.msg.res.MemberOrderGetResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IMemberOrderProductView;

/**
 * 成员订购产品记录
 */
public class MemberOrderProductPresenter extends AbstractPresenter<GeneralDataSource, IMemberOrderProductView>
		implements DRCallback<MemberOrderGetResponse> {

	public MemberOrderGetRequest request = new MemberOrderGetRequest();

	public MemberOrderProductPresenter(GeneralDataSource dataSource) {
		super(dataSource);
	}

	/**
	 * 获取数据
	 */
	public void getData() {
		// No fields are set here; the request is sent exactly as the caller left it.
		mDataSource.getMemberOrderRecord(request, this);
	}

	@Override
	public void onFailed(String msg) {
		showNetFailedToast(msg);
		if (mView != null) {
			mView.onFailed(msg);
		}
	}

	@Override
	public void onSuccess(MemberOrderGetResponse data) {
		if (mView != null) {
			mView.onSuccess(data);
		}
	}


}
