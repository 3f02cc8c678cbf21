/*
 * Fetches play URLs for a res code and mask and passes them to the IPlayUrlView. A null response,
 * an unsuccessful one, or one without URLs becomes a failure carrying the app's
 * get_play_url_failed string. The request object is reused across calls, so each call resets every
 * field it uses.
 */
package com.prisazo.picbook.presenter;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.user.play.GetPlayUrlRequest;
import com.prisazo.picbook.data.respon.GetPlayUrlResponse;
import com.prisazo.picbook.iview.IPlayUrlView;

import java.util.Random;

/**
 * 获取播放地址
 */
public class PlayUrlPresenter extends AbstractPresenter<GeneralDataSource, IPlayUrlView> implements DRCallback<GetPlayUrlResponse> {

    private final GetPlayUrlRequest request = new GetPlayUrlRequest();
    public String[] resCodes = {"11009040000063", "11009040000064", "11009040000065", "11009040000066", "11009040000067", "11009040000068", "11009040000069"};

    public PlayUrlPresenter(GeneralDataSource mDataSource) {
        super(mDataSource);
    }

    private String getResCode() {
        Random random = new Random();

        int nextInt = random.nextInt(resCodes.length);
        nextInt = nextInt > resCodes.length ? 0 : nextInt;

        return resCodes[nextInt];
    }

    /**
     * 根据resCode和mask获取播放地址
     * @param resCode
     * @param mask
     */
    public void getPlayUrl(String resCode, int mask) {
        request.setResCode(resCode);
        request.setMask(mask);
        // The platform is sent as the fixed "000" on every call.
        request.setPlatform("000");
        // Acspt is only ever set here. It is cleared for codes that do not start with "2", since
        // the request is reused.
        if (resCode.startsWith("2")){
            request.setAcspt("hndr");
        } else {
            request.setAcspt(null);
        }
        mDataSource.getPlayUrl(request, this);
    }

    @Override
    public void onFailed(String s) {
        showNetFailedToast(s);
        if (mView != null) {
            mView.onFailed(s);
        }
    }

    @Override
    public void onSuccess(GetPlayUrlResponse response) {
        // Any of the three checks sends the result down the same path as a network failure, toast
        // included. For example, a response where isSuccess is true but getPlayUrls is null still
        // ends in onFailed with the string resource.
        if (response == null || !response.isSuccess() || response.getPlayUrls()==null) {
            onFailed(App.getInstance().getString(R.string.get_play_url_failed));
        }else {
            if (mView != null) {
                mView.onSuccess(response);
            }
        }

    }
}
