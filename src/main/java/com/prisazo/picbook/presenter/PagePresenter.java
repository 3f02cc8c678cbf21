/*
 * Fetches a page's data by code. The response, or a failure message after a network-failure toast,
 * goes to the view.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.page.PageRequest;
import com.prisazo.picbook.data.respon.page.PageResponse;
import com.prisazo.picbook.iview.IPageView;

public class PagePresenter extends AbstractPresenter<GeneralDataSource, IPageView> implements DRCallback<PageResponse> {

    private String TAG = "PagePresenter";

    private final PageRequest request = new PageRequest();

    public PagePresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void getPage(String code) {
        // A null or empty code is ignored: no request is sent and neither callback fires, so the
        // view receives nothing.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The single request object is reused, and only its code changes from call to call.
        request.setCode(code);
        mDataSource.getPage(request, this);
    }

    @Override
    public void onFailed(String message) {
        showNetFailedToast(message);
        if (null != mView) {
            mView.onFailed(message);
        }
    }

    @Override
    public void onSuccess(PageResponse pageResponse) {

        if (null != mView) {
            mView.onSuccess(pageResponse);
        }
    }

}
