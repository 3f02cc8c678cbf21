/*
 * Reply for playing a resource, bundling a paint-resource record, a set of play URLs, a
 * play-resource record and a daily count, each stored and returned unchanged.
 */
package com.prisazo.picbook.data.respon.user.play;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.PlayPaintResVo;
import com.prisazo.picbook.vo.PlayResVo;
import com.prisazo.picbook.vo.PlayUrls;

public class PlayResResponse extends Response {
    private PlayPaintResVo playpaint;
    private PlayUrls playUrls;
    private PlayResVo playres;
    /**
     * dayTimes is a plain int, so a reply that leaves it out reads as 0 rather than null.
     */
    private int dayTimes;

    public int getDayTimes() {
        return dayTimes;
    }

    public PlayUrls getPlayUrls() {
        return playUrls;
    }

    public PlayPaintResVo getPlaypaint() {
        return playpaint;
    }

    public PlayResVo getPlayres() {
        return playres;
    }

    public void setDayTimes(int dayTimes) {
        this.dayTimes = dayTimes;
    }

    public void setPlayUrls(PlayUrls playUrls) {
        this.playUrls = playUrls;
    }

    public void setPlaypaint(PlayPaintResVo playpaint) {
        this.playpaint = playpaint;
    }

    public void setPlayres(PlayResVo playres) {
        this.playres = playres;
    }
}
