package com.brivetor.prisazo.helper;

import com.dr.iptv.msg.res.play.GetPlayUrlResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.callback.IPlayUrlCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPlayUrlView;
import com.brivetor.prisazo.presenter.PlayUrlPresenter;

/**
 * Requests a URL from the server only when the resource cannot be played as it is.
 */
public class PlayUrlHelperApp extends PlayUrlHelperDefalt {
    public PlayUrlPresenter mPlayUrlPresenter;

    private void onGetPlayUrlFailed(ResVo resVo) {
        super.onFailed("获取播放地址失败，请稍候再试");
    }

    /**
     * The view reads mResVo, mPlayUrlCallback and mToken when the response arrives, so a newer
     * handlePlayUrl call redirects a pending response to the latest resource.
     */
    private void requestPlayUrl(ResVo resVo) {
        if (mPlayUrlPresenter == null) {
            mPlayUrlPresenter = new PlayUrlPresenter(GeneralDataSource.getInstance());
            mPlayUrlPresenter.setView(new IPlayUrlView() {
                @Override
                public void onSuccess(GetPlayUrlResponse response) {
                    if (!response.isSuccess()) {
                        onGetPlayUrlFailed(mResVo);
                    } else {
                        PlayResVo playres = response.getPlayres();
                        String playurl = playres.getPlayurl();
                        setPlayResVo(playurl, playres);
                        // The URL is always stored. The callback fires only when canPlayUrl passes
                        // for the current resource and a callback is set.
                        if (canPlayUrl(mResVo) && mPlayUrlCallback != null) {
                            mResVo.setPlayUrl(playurl);
                            mPlayUrlCallback.onPlayUrl(mResVo, mToken);
                        }
                    }
                }

                @Override
                public void onFailed(String e) {
                    onGetPlayUrlFailed(mResVo);
                }
            });
        }
        mPlayUrlPresenter.getPlayUrl(resVo.getCode(), 0);
    }

    @Override
    public void handlePlayUrl(ResVo resVo, IPlayUrlCallback callback, int token) {
        this.mResVo = resVo;
        setPlayUrlCallback(callback, token);
        // An already playable resource is passed straight through without a request.
        if (canPlayUrl(mResVo)) {
            onPlayUrl(mResVo, token, callback);
        } else {
            requestPlayUrl(mResVo);
        }
    }

}
