/*
 * Records one play session on the server and then reports its progress. addUserLog sends the
 * opening log and keeps the history and log ids from the reply. updateUserPlayProcess sends
 * progress only after both ids are set. Watched time is kept in seconds in userTime, and startTime
 * marks the start of the current stretch: getUserTime folds elapsed time into userTime, and
 * updateStartPlayRecord restarts the stretch. Both request objects are reused between calls, so
 * each call overwrites the fields it sets.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.req.user.play.PlayLogAddRequest;
import com.dr.iptv.msg.req.user.play.PlayProcessUpdateRequest;
import com.dr.iptv.msg.res.user.play.PlayLogAddResponse;
import com.dr.iptv.msg.res.user.play.PlayProcessUpdateResponse;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IUserPlayLogAddView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ProjectBean;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.utils.StaticUtils;

public class UserPlayLogAddPresenter extends AbstractPresenter<GeneralDataSource, IUserPlayLogAddView> implements DRCallback<PlayLogAddResponse> {
    public String TAG = "UserPlayLogAddPresenter";

    public final PlayLogAddRequest request = new PlayLogAddRequest();
    public final PlayProcessUpdateRequest updateRequest = new PlayProcessUpdateRequest();
    public String mPlayhisId;
    public String mPlaylogId;
    public long userTime;  //当前观看时间, 秒
    public long startTime; //开始播放时间，毫秒
    public int mSourceType;
    public String mSourceValue;
    /**
     * Static, so a value set here goes into the opening log request of every instance until it is
     * changed.
     */
    public static String source;
    public static String sourcePage;

    public UserPlayLogAddPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * 记录播放历史
     * @param sourceCode
     * @param code
     * @param resType
     * @param sourceName
     * @param duration //资源真实时长
     */
    public void addUserLog(String sourceCode, String code, int resType, String sourceName, int duration){

        // Without a logged-in user nothing is sent, and the previous ids, userTime and startTime
        // are left as they were.
        if (!ConfigManager.getInstant().getUserBean().isLogin()){
            return;
        }
        // Clearing both ids first makes updateUserPlayProcess return early until this session's
        // reply arrives, so no update goes out with the ids of an earlier play.
        mPlayhisId = null;
        mPlaylogId = null;
        userTime = 0;

        ProjectBean projectBean = ConfigManager.getInstant().getProjectBean();
        startTime = System.currentTimeMillis(); //记录第一次开始时间
        request.setResType(resType);
        request.setResCode(code);
        request.setAllTime(duration);
        request.setEntryId(projectBean.getEntryId());
        request.setNodeCode(projectBean.getNodeCode());
        request.setItem(projectBean.getProjectItem());
        request.setMemberId(ConfigManager.getInstant().getUserBean().getMemberId());
        request.setUserId(ConfigManager.getInstant().getUserBean().getMemberId());
        request.setSource(source);
        request.setSourcePage(sourcePage);
        // The source type and value are kept in fields because updateUserPlayProcess sends them
        // again with each progress update.
        mSourceType = StaticUtils.getSourceType(sourceName);
        request.setSourceType(mSourceType);
        mSourceValue = sourceCode;
        request.setSourceValue(sourceCode);
        request.setProVersion(projectBean.getAppVersionName());
        request.setProvince(projectBean.getProvince());
        request.setArea(projectBean.getArea());
        mDataSource.addUserPlayLog(request, this);

    }

    //计算多段之间的播放时长和
    public long getUserTime(){
        long currentTime = System.currentTimeMillis();
        //更新观看时长
        long oldUserTime = userTime;
        // Adds whole seconds since startTime, truncated. Example: startTime 10000 ms, now 25500
        // ms, userTime 30 gives 30 + 15 = 45. startTime moves on by the seconds counted, so a
        // later call adds only the time since this one.
        long elapsedSeconds = (currentTime - startTime) / 1000;
        userTime += elapsedSeconds;
        startTime += elapsedSeconds * 1000;
        Log.i(TAG, "getUserTime: "+currentTime + " ,oldUserTime= "+oldUserTime+" ,userTime= "+userTime);
        return userTime;
    }

    @Override
    public void onSuccess(PlayLogAddResponse response) {
        // These ids are the precondition for progress updates. If the reply lacks either one,
        // updateUserPlayProcess sends nothing.
        mPlayhisId = response.getPlayhisId();
        mPlaylogId = response.getPlaylogId();
        if (mView != null) {
            mView.onSuccess(response);
        }
    }

    @Override
    public void onFailed(String strDes) {
        if (mView != null) {
            mView.onFailed(strDes);
        }
    }


    /**
     * 更新用户播放记录
     */
    public void updateUserPlayProcess(int position, int duration){
        // Returns without sending when either id is empty or the duration is 0 or below, before
        // the login check is even made.
        if (TextUtils.isEmpty(mPlayhisId) || TextUtils.isEmpty(mPlaylogId) || duration <= 0){
            return;
        }

        if (!ConfigManager.getInstant().getUserBean().isLogin()){
            return;
        }
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        int currentAction;
        // Example with duration 100: position 99 gives action 2, and position 100 or more gives
        // action 1.
        if (position <= duration - 1){
            currentAction = 2;
        }else {
            currentAction = 1;
        }

        updateRequest.setAction(currentAction);
        updateRequest.setAllTime(duration); //真实总时长
        updateRequest.setUserId(userBean.getCurrentId());
        updateRequest.setPlayhisId(mPlayhisId);
        updateRequest.setPlaylogId(mPlaylogId);
        updateRequest.setPlayTime(position);
        // getUserTime also moves startTime forward, so each update adds only the whole seconds
        // since the previous update or updateStartPlayRecord.
        updateRequest.setUseTime((int) getUserTime()); //watchTime：每段开始播放，重置startTime
        updateRequest.setSource(mSourceValue);
        updateRequest.setSourceType(mSourceType);
        mDataSource.updatePlayProcess(updateRequest, new DRCallback<PlayProcessUpdateResponse>() {
            @Override
            public void onSuccess(PlayProcessUpdateResponse response) {
                //无需处理
            }

            @Override
            public void onFailed(String strDes) {
                //无需处理
            }
        });
    }

    /**
     * 记录本段开始播放时间
     */
    public void updateStartPlayRecord(){
        // Replaces startTime without first adding the time since the last count to userTime, so
        // that interval is left out of the watched total.
        startTime = System.currentTimeMillis();
        Log.i(TAG, "updateStartPlayRecord: "+startTime);
    }
}
