/*
 * Sends log messages to the server as fire-and-forget requests. sendVisitLog turns a bean into
 * JSON and hands it to sendLog. sendLog escapes the text and sends it through mCallback, whose
 * handlers do nothing.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;

import com.dr.iptv.msg.req.UniteLogRequest;
import com.dr.iptv.msg.res.log.LogResponse;
import com.google.gson.Gson;
import com.brivetor.prisazo.bean.LogMsgBean;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IUnitLogView;

public class UnitPresenter extends AbstractPresenter<GeneralDataSource, IUnitLogView> implements DRCallback<LogResponse> {

    public Gson mGson;
    /**
     * Results of log requests go to this callback rather than to the presenter, and both of its
     * handlers ignore them.
     */
    public DRCallback mCallback;

    public UnitPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
        mCallback = new DRCallback<LogResponse>() {
            @Override
            public void onSuccess(LogResponse data) {
            }

            @Override
            public void onFailed(String msg) {
            }
        };
    }

    @Override
    public void onSuccess(LogResponse data) {
    }

    //发送日志
    public void sendLog(String logType, String msg) {
        UniteLogRequest request = new UniteLogRequest();
        request.setLogType(logType);
        // Each double quote gets a backslash in front of it, so a"b becomes a\"b. A null msg skips
        // this step and is passed to setMsg unchanged.
        if (!TextUtils.isEmpty(msg)) {
            msg = msg.replace("\"", "\\\"");
        }
        request.setMsg(msg);
        mDataSource.uniteLog(request, mCallback);
    }

    @Override
    public void onFailed(String msg) {
    }


    //发送访问日志
    public void sendVisitLog(LogMsgBean bean) {
        // The Gson instance is created on first use and reused for later calls.
        if (mGson == null) {
            mGson = new Gson();
        }

        String json = mGson.toJson(bean);

        sendLog("visit", json);
    }
}
