/*
 * Requests APK version data through GeneralDataSource and forwards the result or failure message
 * to the attached view, if any. One ApkVersionRequest, created in the constructor, is sent on
 * every call.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.apk.ApkVersionRequest;
import com.dr.iptv.msg.res.apk.ApkVersionResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IApkVersionView;
import com.brivetor.prisazo.manager.ConfigManager;

public class ApkVersionPresenter extends AbstractPresenter<GeneralDataSource, IApkVersionView> implements
        DRCallback<ApkVersionResponse> {

    public String TAG = ApkVersionPresenter.class.getSimpleName();
    public final ApkVersionRequest request;

    public ApkVersionPresenter(GeneralDataSource dataSource) {
        super(dataSource);
        request = new ApkVersionRequest();
    }

    /**
     * cur and size are not put into the request. Each call sends the same request object as built
     * in the constructor.
     */
    public void getData(int cur, int size) {
        ConfigManager.getInstant().getUserBean();
        ConfigManager.getInstant().getProjectBean();

        mDataSource.getApkVersion(request,this);
    }

    /**
     * Failures go straight to the view here, without the network toast.
     */
    @Override
    public void onFailed(String msg) {
        if (mView != null)
            mView.onFailed(msg);
    }

    @Override
    public void onSuccess(ApkVersionResponse response) {
        if (mView != null)
            mView.onSuccess(response);
    }
}
