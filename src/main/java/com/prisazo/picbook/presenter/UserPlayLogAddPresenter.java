/*
 * Records play sessions for logged-in users and reports progress on them. addUserLog clears the
 * previous session ids and the time total, starts the clock, and sends a play-log request built
 * from project config, the member id and the static source fields. onSuccess keeps the history and
 * log ids from the reply. updateUserPlayProcess does nothing until both ids are present. It then
 * sends the play position, total length and listening time from getUserTime, together with the
 * source values saved by addUserLog.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.user.play.PlayLogAddRequest;
import com.prisazo.picbook.data.request.user.play.PlayProcessUpdateRequest;
import com.prisazo.picbook.data.respon.user.play.PlayLogAddResponse;
import com.prisazo.picbook.data.respon.user.play.PlayProcessUpdateResponse;
import com.prisazo.picbook.iview.IUserPlayLogAddView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.ProjectBean;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.utils.StaticUtils;

public class UserPlayLogAddPresenter extends AbstractPresenter<GeneralDataSource, IUserPlayLogAddView>
        implements DRCallback<PlayLogAddResponse> {
    private String TAG = "UserPlayLogAddPresenter";
    private final PlayLogAddRequest request = new PlayLogAddRequest();
    private final PlayProcessUpdateRequest updateRequest = new PlayProcessUpdateRequest();
    private String mPlaylogId;
    private String mPlayhisId;
    private int mSourceType;
    private String mSourceValue;
    /**
     * These static fields are read at each addUserLog, so they must be set before it is called.
     * Their values are shared by all instances and persist between sessions.
     */
    public static String source;
    public static String sourcePage;
    private long startTime;
    private long userTime;

    public UserPlayLogAddPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    public void addUserLog(String sourceValue, String resCode, int resType
            , String sourceType, int allTime) {
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            return;
        }
        // Clearing the ids stops progress updates until the new session's ids arrive in onSuccess,
        // so updates are never sent against the previous session.
        mPlaylogId = null;
        mPlayhisId = null;
        userTime = 0;
        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        startTime = System.currentTimeMillis();
        request.setResType(resType);
        request.setResCode(resCode);
        request.setAllTime(allTime);
        request.setEntryId(projectBean.getEntryId());
        request.setNodeCode(projectBean.getNodeCode());
        request.setItem(projectBean.getProjectItem());
        request.setMemberId(ConfigManager.getInstant().getUserBean().getMemberId());
        request.setUserId(ConfigManager.getInstant().getUserBean().getMemberId());
        request.setSource(source);
        request.setSourcePage(sourcePage);
        // The source type is converted once and saved with the source value, so every progress
        // update for this session reports the same source.
        int t = StaticUtils.getSourceType(sourceType);
        mSourceType = t;
        request.setSourceType(t);
        mSourceValue = sourceValue;
        request.setSourceValue(sourceValue);
        request.setProVersion(projectBean.getAppVersionName());
        request.setProvince(projectBean.getProvince());
        request.setArea(projectBean.getArea());
        mDataSource.addUserPlayLog(request, this);
    }

    public void updateStartPlayRecord() {
        // Only the clock is reset and userTime keeps its total, so any time since the last
        // getUserTime or addUserLog is left out of the total.
        startTime = System.currentTimeMillis();
        Log.i(TAG, "updateStartPlayRecord: " + startTime);
    }

    /**
     * Adds the whole seconds since startTime to the running total and returns it; partial seconds
     * are carried over. startTime advances by the seconds counted, so each call adds only the
     * time since the previous one. For example, a total of 30 and 2999 ms elapsed gives 32.
     */
    public long getUserTime() {
        long curTime = System.currentTimeMillis();
        long oldUserTime = userTime;
        long elapsedSeconds = (curTime - startTime) / 1000;
        userTime = oldUserTime + elapsedSeconds;
        startTime += elapsedSeconds * 1000;
        Log.i(TAG, "getUserTime: " + curTime + " ,oldUserTime= " + oldUserTime + " ,userTime= " + userTime);
        return userTime;
    }

    public void updateUserPlayProcess(int playTime, int allTime) {
        if (TextUtils.isEmpty(mPlayhisId) || TextUtils.isEmpty(mPlaylogId)) {
            return;
        }
        // A non-positive total length skips the update.
        if (allTime <= 0) {
            return;
        }
        if (!ConfigManager.getInstant().getUserBean().isLogin()) {
            return;
        }
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        // Action 1 means playTime reached at least allTime - 1, otherwise 2. For example, with
        // allTime 300, playTime 299 gives 1 and 298 gives 2.
        updateRequest.setAction(playTime > allTime - 1 ? 1 : 2);
        updateRequest.setAllTime(allTime);
        updateRequest.setUserId(userBean.getCurrentId());
        updateRequest.setPlayhisId(mPlayhisId);
        updateRequest.setPlaylogId(mPlaylogId);
        updateRequest.setPlayTime(playTime);
        // Calling getUserTime here advances startTime, so each update adds to the total only the
        // whole seconds since the previous update.
        updateRequest.setUseTime((int) getUserTime());
        // The saved source value from addUserLog is sent as the source, not the static source
        // field.
        updateRequest.setSource(mSourceValue);
        updateRequest.setSourceType(mSourceType);
        mDataSource.updatePlayProcess(updateRequest, new DRCallback<PlayProcessUpdateResponse>() {
            @Override
            public void onSuccess(PlayProcessUpdateResponse result) {
            }
            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    public void onFailed(String msg) {
        if (mView != null) {
            mView.onFailed(msg);
        }
    }

    @Override
    public void onSuccess(PlayLogAddResponse result) {
        // These ids enable updateUserPlayProcess for the current session until the next addUserLog
        // clears them.
        mPlayhisId = result.getPlayhisId();
        mPlaylogId = result.getPlaylogId();
        if (mView != null) {
            mView.onSuccess(result);
        }
    }
}
