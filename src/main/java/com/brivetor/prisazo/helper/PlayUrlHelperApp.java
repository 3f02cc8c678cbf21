/*
 * Resolves play URLs on top of PlayUrlHelperDefalt. When canPlayUrl accepts the resource,
 * handlePlayUrl answers at once. Otherwise it asks the server through PlayUrlPresenter. The
 * current resource lives in mResVo, and the callback and token are stored by setPlayUrlCallback;
 * the async result is delivered through those inherited fields.
 */
package com.brivetor.prisazo.helper;

import com.dr.iptv.msg.res.play.GetPlayUrlResponse;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.callback.IPlayUrlCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPlayUrlView;
import com.brivetor.prisazo.presenter.PlayUrlPresenter;

public class PlayUrlHelperApp extends PlayUrlHelperDefalt {
    public PlayUrlPresenter mPlayUrlPresenter;

    private void onGetPlayUrlFailed(ResVo resVo) {
        // The resource is not used. Every failure passes the same fixed message to the base
        // onFailed.
        super.onFailed("获取播放地址失败，请稍候再试");
    }

    /**
     * Each request has its own view bound to the requested resource; a response is dropped
     * when a newer handlePlayUrl call has replaced that resource.
     */
    private void requestPlayUrl(final ResVo resVo) {
        // Each request replaces the presenter field with a new one.
        mPlayUrlPresenter = new PlayUrlPresenter(GeneralDataSource.getInstance());
        mPlayUrlPresenter.setView(new IPlayUrlView() {
            @Override
            public void onSuccess(GetPlayUrlResponse response) {
                if (resVo != mResVo) {
                    return;
                }
                if (!response.isSuccess()) {
                    onGetPlayUrlFailed(resVo);
                } else {
                    PlayResVo playres = response.getPlayres();
                    String playurl = playres.getPlayurl();
                    // The URL and play details are stored first. canPlayUrl is then checked again
                    // before the URL is copied into the resource and passed on with the stored
                    // token.
                    setPlayResVo(playurl, playres);
                    if (canPlayUrl(resVo) && mPlayUrlCallback != null) {
                        resVo.setPlayUrl(playurl);
                        mPlayUrlCallback.onPlayUrl(resVo, mToken);
                    }
                }
            }

            @Override
            public void onFailed(String e) {
                if (resVo != mResVo) {
                    return;
                }
                onGetPlayUrlFailed(resVo);
            }
        });
        mPlayUrlPresenter.getPlayUrl(resVo.getCode(), 0);
    }

    @Override
    public void handlePlayUrl(ResVo resVo, IPlayUrlCallback callback, int token) {
        // mResVo must be set before requestPlayUrl, since the response callbacks compare their
        // resource against it.
        this.mResVo = resVo;
        setPlayUrlCallback(callback, token);
        if (canPlayUrl(mResVo)) {
            onPlayUrl(mResVo, token, callback);
        } else {
            requestPlayUrl(mResVo);
        }
    }

}
