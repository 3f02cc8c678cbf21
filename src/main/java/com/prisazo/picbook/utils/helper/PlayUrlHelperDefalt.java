/*
 * Provides the default play-URL strategy, which the app subclass reuses for its checks, host
 * completion and result writing. A resource whose URL already looks like media is completed with
 * the host and delivered synchronously. Otherwise the current URL is sent as a resource code
 * through one lazily created PlayResPresenter, with this object as its view. mResVo,
 * mPlayUrlCallback and mToken hold the latest call. Responses write into mResVo and report through
 * that callback, and a failure reports a null resource.
 */
package com.prisazo.picbook.utils.helper;

import android.text.TextUtils;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.user.play.PlayResResponse;
import com.prisazo.picbook.iview.IPlayResView;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.PlayResPresenter;
import com.prisazo.picbook.service.IPlayUrlCallback;
import com.prisazo.picbook.vo.PlayPaintResVo;
import com.prisazo.picbook.vo.PlayResVo;
import com.prisazo.picbook.vo.PlayUrls;
import com.prisazo.picbook.vo.ResVo;

public class PlayUrlHelperDefalt implements IPlayUrlHelper, IPlayResView {
    /**
     * These three fields are overwritten on every call, so a late response always reports to the
     * most recent caller and token.
     */
    public int mToken;
    public ResVo mResVo;
    public IPlayUrlCallback mPlayUrlCallback;
    private PlayResPresenter mPlayResPresenter;
    /**
     * getPlayUrl returns a quality-specific URL only when its key matches this default.
     */
    private String dDefi = "hd";//默认清晰度
    private String defini;

    @Override
    public void handlePlayUrl(ResVo resVo, int resType, IPlayUrlCallback callback, int token) {
        this.mResVo = resVo;
        // A null resource does nothing, and the callback is never invoked.
        if (resVo != null) {
            String playUrl = resVo.getPlayUrl();
            if (canPlayUrl(resVo)) {
                onPlayUrl(resVo, token, callback);
            } else {
                // The existing non-media playUrl is passed in the resCode position of the lookup.
                getPlayResVo(playUrl, resVo.getResType(), callback, token);
            }
        }
    }

    /**
     * The check matches substrings anywhere in the URL, so "x.mp3?t=1" counts. Null or empty gives
     * false.
     */
    public boolean canPlayUrl(ResVo resVo) {
        boolean isPlayUrl = false;
        if (resVo != null) {
            String playUrl = resVo.getPlayUrl();
            if (!TextUtils.isEmpty(playUrl)) {
                isPlayUrl = (playUrl.contains(".mp3") || playUrl.contains(".mp4")
                        || playUrl.contains(".m3u8") || playUrl.contains(".ts"));
            }
        }
        return isPlayUrl;
    }
    /**
     * Mutates the given resource's URL in place. The URL must be non-null, which canPlayUrl
     * guarantees in the callers shown.
     */
    public void onPlayUrl(ResVo resVo, int token, IPlayUrlCallback callback) {
      if(resVo != null){
           String playUrl = resVo.getPlayUrl();
          if (!playUrl.startsWith("http://") && !playUrl.startsWith("https://")){
              playUrl = ConfigManager.getInstant().getHostFile() + playUrl;
          }
          resVo.setPlayUrl(playUrl);
          if (callback != null){
              callback.onPlayUrl(resVo, token);
          }
      }
    }

    public void setPlayUrlCallback(IPlayUrlCallback callback, int token) {
        mPlayUrlCallback = callback;
        mToken = token;
    }



    @Override
    public void getPlayResVo(String resCode, int resType, IPlayUrlCallback callback, int token) {
        setPlayUrlCallback(callback, token);

        // Created once and reused. cancelCurrentRequest is called before every new getPlayRes.
        if(mPlayResPresenter==null){
            mPlayResPresenter = new PlayResPresenter(GeneralDataSource.getInstance());
            mPlayResPresenter.setView(this);
        }

        mPlayResPresenter.cancelCurrentRequest();
        mPlayResPresenter.getPlayRes(resCode, resType);
    }

    @Override
    public void onSuccess(PlayResResponse getPlayResResponse) {

        PlayUrls playUrls = getPlayResResponse.getPlayUrls();
        PlayPaintResVo playPaintResVo = getPlayResResponse.getPlaypaint();
        PlayResVo playResVo = getPlayResResponse.getPlayres();
        String playUrl = getPlayUrl(playUrls, playPaintResVo, playResVo);
        setPlayResVo(playUrl, playResVo);
        // Only a media-like result is reported. Otherwise the callback hears nothing.
        if (mPlayUrlCallback != null && canPlayUrl(mResVo)) {
            mPlayUrlCallback.onPlayUrl(mResVo, mToken);
        }
    }

    public void setPlayResVo(String playUrl, PlayResVo playResVo) {
        // Requires mResVo to be set. The URL is overwritten even when it is empty.
        mResVo.setPlayUrl(playUrl);
        if (playResVo != null) {
            mResVo.setHeaderTime(playResVo.getHeadTime());
            mResVo.setAllTime(playResVo.getAllTime());
        }
    }

    /**
     * Walks sd, hd and sk, but returns one only when it is non-empty and equals dDefi; otherwise
     * it falls back to the playres URL, or "". For example, with dDefi "hd", sd "s.mp4", hd empty
     * and sk "k.mp4", the result is playResVo.getPlayurl().
     */
    public String getPlayUrl(PlayUrls playUrls, PlayPaintResVo playPaintResVo, PlayResVo playResVo) {
        String playUrl = "";
        String sk = null;
        String hd = null;
        String sd = null;
        if (playUrls != null) {
            sk = playUrls.getSk();
            hd = playUrls.getHd();
            sd = playUrls.getSd();
        }

        if (playResVo != null) {
            playUrl = playResVo.getPlayurl();
        }

        if (!TextUtils.isEmpty(sd)) {
            defini = "sd";
            if (dDefi.equals("sd")){
                return sd;
            }
        }
        if (!TextUtils.isEmpty(hd)) {
            defini = "hd";
            if (dDefi.equals("hd")){
                return hd;
            }
        }
        if (!TextUtils.isEmpty(sk)) {
            defini = "sk";
            if (dDefi.equals("sk")){
                return sk;
            }
        }
        return playUrl;
    }


    @Override
    public void onFailed(String message) {
        // The message is dropped, and a null resource with the stored token signals failure.
        if (mPlayUrlCallback != null) {
            mPlayUrlCallback.onPlayUrl(null, mToken);
        }
    }
}
