/*
 * Resolves a playable address for a picture-book resource and hands it to a callback. If the
 * resource already carries a media-like URL, it is completed with the file host and delivered at
 * once. Otherwise it is fetched over the network: type 3 goes through the Ella presenter and other
 * types through the general presenter. The callback and token are stored before any request, and
 * each response handler checks that its resource is still the current one. Failures go through the
 * inherited onFailed, which reports a null resource.
 */
package com.prisazo.picbook.utils.helper;

import android.text.TextUtils;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.GetPlayUrlEllaResponse;
import com.prisazo.picbook.data.respon.GetPlayUrlResponse;
import com.prisazo.picbook.iview.IPlayEllaUrlView;
import com.prisazo.picbook.iview.IPlayUrlView;
import com.prisazo.picbook.presenter.PlayEllaPresenter;
import com.prisazo.picbook.presenter.PlayUrlPresenter;
import com.prisazo.picbook.service.IPlayUrlCallback;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.vo.PlayPaintResVo;
import com.prisazo.picbook.vo.PlayResVo;
import com.prisazo.picbook.vo.PlayUrls;
import com.prisazo.picbook.vo.ResVo;
import com.hjq.toast.Toaster;

/**
 * 私有讲绘本获取地址策略
 */
public class PlayUrlHelperApp extends PlayUrlHelperDefalt {
    public PlayEllaPresenter mPlayEllaUrlPresenter;
    public PlayUrlPresenter mPlayUrlPresenter;
    @Override
    public void handlePlayUrl(ResVo resVo, int resType, IPlayUrlCallback callback, int token) {
        // Both response handlers and the inherited onFailed read mResVo, the callback and the
        // token, so these must be set before either request starts.
        mResVo = resVo;
        setPlayUrlCallback(callback, token);
        // canPlayUrl is true only when the URL contains .mp3, .mp4, .m3u8 or .ts, and onPlayUrl
        // then adds the host prefix to a relative path.
        if (canPlayUrl(mResVo)) {
            onPlayUrl(mResVo, token, callback);
            return;
        }
        // The resType argument picks the endpoint here, not resVo.getResType() as in the base
        // class.
        if (resType == 3) {
            requestEllaPlay(mResVo);
        }else {
            requestPlayUrl(mResVo);
        }
    }
    private void requestEllaPlay(final ResVo vo){

        // Each request gets its own presenter and view, so a response for a resource that a newer
        // call has replaced is dropped.
        mPlayEllaUrlPresenter = new PlayEllaPresenter(GeneralDataSource.getInstance());
        mPlayEllaUrlPresenter.setView(new IPlayEllaUrlView() {
            @Override
            public void onFailed(String message) {
                if (vo != mResVo) {
                    return;
                }
                MbLog.e(message);
                // This failure path shows the message and then reports the failure like the
                // general request's failure path.
                Toaster.show(message);
                onGetPlayUrlFailed(mResVo);
            }

            @Override
            public void onSuccess(GetPlayUrlEllaResponse mGetPlayUrlEllaResponse) {
                if (vo != mResVo) {
                    return;
                }
                // The address taken is the background-music URL of the first playpaint page. It is
                // not tested with canPlayUrl and gets no host prefix. A null response reports
                // nothing to the callback.
                if (mGetPlayUrlEllaResponse != null) {
                    MbLog.e("编号："+mGetPlayUrlEllaResponse.getPlaypaint().getPages().get(0).getBgMusicUrl());
                    mResVo.setPlayUrl(mGetPlayUrlEllaResponse.getPlaypaint().getPages().get(0).getBgMusicUrl());
                    mPlayUrlCallback.onPlayUrl(mResVo, mToken);
                }
            }
        });
        mPlayEllaUrlPresenter.getPlayUrl(vo.getCode(), 0);
    }
    private void requestPlayUrl(final ResVo vo){

        mPlayUrlPresenter = new PlayUrlPresenter(GeneralDataSource.getInstance());
        mPlayUrlPresenter.setView(new IPlayUrlView() {
            @Override
            public void onFailed(String message) {
                if (vo != mResVo) {
                    return;
                }
                onGetPlayUrlFailed(mResVo);
            }

            @Override
            public void onSuccess(GetPlayUrlResponse getPlayUrlResponse) {
                if (vo != mResVo) {
                    return;
                }
                // An unsuccessful response takes the same failure path as onFailed.
                if (getPlayUrlResponse.isSuccess()) {
                    PlayResVo playResVo = null;

                    PlayUrls playUrls = null;
                    PlayPaintResVo playPaintResVo = null;
                    if (getPlayUrlResponse.getPlayUrls() != null) {
                        playUrls = getPlayUrlResponse.getPlayUrls();
                    }

                    if (getPlayUrlResponse.getPlaypaint() != null) {
                        playPaintResVo = getPlayUrlResponse.getPlaypaint();
                    }
                    if (getPlayUrlResponse.getPlayres() != null) {
                        playResVo = getPlayUrlResponse.getPlayres();
                    }

                    // The preference order is sd, then hd, then sk. For example, an empty sd and
                    // an hd of "a.m3u8" yield "a.m3u8". The base getPlayUrl instead keeps only its
                    // default quality.
                    String playUrl = playUrls.getSd();
                    if (TextUtils.isEmpty(playUrl)) {
                        playUrl = playUrls.getHd();
                    }

                    if (TextUtils.isEmpty(playUrl)) {
                        playUrl = playUrls.getSk();
                    }

                    // An empty PlayResVo is created when the response has no playres, so that
                    // timings from the playpaint still have somewhere to go.
                    if (playResVo == null) {
                        playResVo = new PlayResVo();
                    }
                    if (playPaintResVo != null) {

                        playResVo.setCode(playPaintResVo.getCode());
                        // The playpaint time is cast to int, which drops any fraction.
                        playResVo.setAllTime((int) playPaintResVo.getTime());

                        // The head and tail times come only from the first page, and only when at
                        // least one page exists.
                        if (playPaintResVo.getPages() != null && playPaintResVo.getPages().size() > 0) {
                            playResVo.setHeadTime(playPaintResVo.getPages().get(0).getHeadTime());
                            playResVo.setTailTime(playPaintResVo.getPages().get(0).getTailTime());
                        }
                    }

                    // setPlayResVo copies only the URL, head time and total time into mResVo. The
                    // code and tail time set above stay on playResVo.
                    setPlayResVo(playUrl, playResVo);
                    // If the chosen URL is not media-like, neither success nor failure is reported
                    // to the callback.
                    if (canPlayUrl(mResVo) && mPlayUrlCallback != null) {
                        mResVo.setPlayUrl(playUrl);
                        mPlayUrlCallback.onPlayUrl(mResVo, mToken);
                    }
                } else {
                    onGetPlayUrlFailed(mResVo);
                }
            }
        });
        mPlayUrlPresenter.getPlayUrl(vo.getCode(), 0);
    }

    /**
     * The resVo argument is not read. The base onFailed also ignores the message, so callers see
     * only a null resource with the stored token.
     */
    private void onGetPlayUrlFailed(ResVo resVo) {
        onFailed("获取播放地址失败，请稍候再试");
    }
}
