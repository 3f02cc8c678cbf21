/*
 * Sends log messages to the unified-log endpoint and ignores the outcome. sendLog escapes double
 * quotes in the message and posts it with mCallback, whose handlers do nothing. sendVisitLog first
 * serializes a LogMsgBean to JSON with a Gson instance that is created on first use and then
 * reused. The presenter's own callback methods are also empty and are not the ones passed with
 * these requests.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.UniteLogRequest;
import com.prisazo.picbook.data.request.log.LogResponse;
import com.prisazo.picbook.entity.LogMsgBean;
import com.prisazo.picbook.iview.IUnitLogView;
import com.google.gson.Gson;

public class UnitPresenter extends AbstractPresenter<GeneralDataSource, IUnitLogView>
        implements DRCallback<LogResponse> {
    private Gson mGson;
    public DRCallback mCallback = new DRCallback<LogResponse>() {
        @Override
        public void onSuccess(LogResponse result) {

        }

        @Override
        public void onFailed(String msg) {

        }
    };

    public UnitPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void sendLog(String type, String msg) {
        UniteLogRequest request = new UniteLogRequest();
        request.setLogType(type);
        if (!TextUtils.isEmpty(msg)) {
            // Each double quote gets a backslash in front, so a"b is sent as a\"b, and a JSON
            // visit message has all its quotes escaped this way. Null or empty messages are sent
            // unchanged.
            msg = msg.replace("\"", "\\\"");
        }
        request.setMsg(msg);
        mDataSource.uniteLog(request, mCallback);
    }

    public void sendVisitLog(LogMsgBean msgBean) {
        if (mGson == null) {
            mGson = new Gson();
        }
        sendLog("visit", mGson.toJson(msgBean));
    }

    @Override
    public void onFailed(String msg) {

    }

    @Override
    public void onSuccess(LogResponse result) {

    }
}
