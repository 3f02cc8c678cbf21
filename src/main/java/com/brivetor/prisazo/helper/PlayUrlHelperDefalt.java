/*
 * Resolves a playable url for a ResVo and hands it to an IPlayUrlCallback together with a caller
 * token. handlePlayUrl is the entry point: a url that already names a media file is completed with
 * the configured host and returned at once, otherwise that url is sent as a resource id through
 * PlayResPresenter, which answers on onSuccess or onFailed. The ResVo given to handlePlayUrl is
 * kept in mResVo and filled in by onSuccess, so handlePlayUrl has to run before a server response
 * arrives. getPlayUrl picks among the sd, hd and sk urls using dDefi.
 */
package com.brivetor.prisazo.helper;

import android.text.TextUtils;

import com.dr.iptv.msg.res.play.PlayResResponse;
import com.dr.iptv.msg.vo.PlayPaintResVo;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.PlayUrls;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.callback.IPlayUrlCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPlayResView;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.presenter.PlayResPresenter;

public class PlayUrlHelperDefalt implements IPlayResView,IPlayUrlHelper {

    /**
     * Callback and token of the latest request; the token is passed back unchanged so the caller
     * can match each result to its request.
     */
    public IPlayUrlCallback mPlayUrlCallback;
    public int mToken;
    public ResVo mResVo;
    public PlayResPresenter mPlayResPresenter;
    /**
     * Definition of the last non-empty url examined by getPlayUrl, whether or not it was returned.
     */
    public String defini;
    /**
     * Preferred definition: getPlayUrl returns a url only when its definition equals this value.
     */
    public String dDefi = "hd";


    // A url pointing directly at a media file can be played without asking the server
    public boolean canPlayUrl(ResVo resVo){
        // Extensions are matched as substrings anywhere, so "a/b.mp4?x=1" passes; a null ResVo or
        // an empty url fails.
        if (resVo!=null){
            String playUrl = resVo.getPlayUrl();
            if (!TextUtils.isEmpty(playUrl) && (playUrl.contains(".mp3") || playUrl.contains(".mp4") ||
                    playUrl.contains(".m3u8") || playUrl.contains(".ts"))){
                return true;
            }
        }
        return false;
    }


    public void setPlayUrlCallback(IPlayUrlCallback callback,int token){
        this.mPlayUrlCallback = callback;
        this.mToken = token;
    }


    @Override
    public void getPlayResVo(String resId,int resType,IPlayUrlCallback callback,int token){
        setPlayUrlCallback(callback,token);
        // The presenter is created once and reused, with this helper as its view.
        if (mPlayResPresenter==null){
            mPlayResPresenter = new PlayResPresenter(GeneralDataSource.getInstance());
            mPlayResPresenter.setView(this);
        }
        // Any request still in flight is cancelled before the new one starts.
        mPlayResPresenter.cancelCurrentRequest();
        mPlayResPresenter.getPlayRes(resId,resType);

    }

    @Override
    public void onSuccess(PlayResResponse response) {
        PlayUrls playUrls = response.getPlayUrls();
        PlayPaintResVo palyPaintRes = response.getPlaypaint();
        PlayResVo playResVo = response.getPlayres();
        // The chosen url and the head and total times are written into mResVo; the callback fires
        // only if the resolved url looks like a media file, so an unusable answer produces no
        // callback, and the url is delivered without the host prefix that onPlayUrl adds.
        String playUrl = getPlayUrl(playUrls, palyPaintRes, playResVo);
        setPlayResVo(playUrl,playResVo);
        if (mPlayUrlCallback!=null&&canPlayUrl(mResVo)){
            mPlayUrlCallback.onPlayUrl(mResVo,mToken);
        }
    }

    public String getPlayUrl(PlayUrls playUrls, PlayPaintResVo palyPaintRes, PlayResVo playResVo) {
        String sk = "";
        String hd = "";
        String sd = "";
        String playUrl = "";
        if (playUrls!=null){
            sk = playUrls.getSk();
            hd = playUrls.getHd();
            sd = playUrls.getSd();
        }
        if (playResVo!=null){
            playUrl = playResVo.getPlayurl();
        }
        // Checked in the order sd, hd, sk. Example with dDefi "hd", sd "a", hd empty, sk "c":
        // defini becomes "sd", then "sk", nothing matches "hd", and the play resource url is
        // returned instead.
        if (!TextUtils.isEmpty(sd)){
            defini = "sd";
            if (dDefi.equals(defini)){
               return sd;
            }
        }
        if (!TextUtils.isEmpty(hd)){
            defini = "hd";
            if (dDefi.equals(defini)){
                return hd;
            }
        }
        if (!TextUtils.isEmpty(sk)){
            defini = "sk";
            if (dDefi.equals(defini)){
                return sk;
            }
        }
        return playUrl;
    }


    public void setPlayResVo(String playUrl,PlayResVo playResVo){
        // Mutates the ResVo passed to handlePlayUrl; the times are copied only when the server
        // sent play resource data.
        mResVo.setPlayUrl(playUrl);
        if (playResVo!=null){
            mResVo.setHeaderTime(playResVo.getHeadTime());
            mResVo.setAllTime(playResVo.getAllTime());
        }
    }

    @Override
    public void onFailed(String error) {
        if (mPlayUrlCallback!=null){
            // A null ResVo tells the callback the url could not be resolved.
            mPlayUrlCallback.onPlayUrl(null,mToken);
        }
    }

    @Override
    public void handlePlayUrl(ResVo mResVo, IPlayUrlCallback callback, int token) {
        this.mResVo = mResVo;
        if (mResVo!=null) {
            String playUrl = mResVo.getPlayUrl();
            if (!canPlayUrl(mResVo)) {
                int resType = mResVo.getResType();
                // The current playUrl is sent to the server as the resource id.
                getPlayResVo(playUrl, resType,callback,token);
            } else {
                onPlayUrl(mResVo,token,callback);
            }
        }
    }

    public void onPlayUrl(ResVo resVo,int token,IPlayUrlCallback callback){
        if (resVo!=null) {
            String playUrl = resVo.getPlayUrl();
            // Relative urls get the host from ConfigManager in front, e.g. "audio/1.mp3" becomes
            // host + "audio/1.mp3"; http and https urls are kept as they are.
            if (!playUrl.startsWith("http://") && !playUrl.startsWith("https://")){
                playUrl = ConfigManager.getInstant().getHostFile()+playUrl;
            }
            resVo.setPlayUrl(playUrl);
            if (callback!=null){
                callback.onPlayUrl(resVo,token);
            }
        }
    }




}
