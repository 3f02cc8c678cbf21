/*
 * Extends Response with a video id, a play-auth string, a PlayUrls object, a PlayPaintEllaResVo
 * and a PlayResVo, each behind its getter and setter. It has the same field names as
 * GetPlayUrlResponse and differs only in the type of playpaint, so the two classes cannot stand in
 * for each other where that type matters.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.PlayPaintEllaResVo;
import com.prisazo.picbook.vo.PlayResVo;
import com.prisazo.picbook.vo.PlayUrls;

public class GetPlayUrlEllaResponse extends Response{

    private String videoId;
    private String playAuth;
    private PlayUrls playUrls;
    /**
     * The accessors keep the all-lower-case name, as getPlaypaint and setPlaypaint, and take or
     * return a PlayPaintEllaResVo.
     */
    private PlayPaintEllaResVo playpaint;
    private PlayResVo playres;

    public String getPlayAuth() {
        return playAuth;
    }

    public PlayUrls getPlayUrls() {
        return playUrls;
    }

    public PlayPaintEllaResVo getPlaypaint() {
        return playpaint;
    }

    public PlayResVo getPlayres() {
        return playres;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setPlayUrls(PlayUrls playUrls) {
        this.playUrls = playUrls;
    }

    public void setPlaypaint(PlayPaintEllaResVo playpaint) {
        this.playpaint = playpaint;
    }

    public void setPlayres(PlayResVo playres) {
        this.playres = playres;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
