/*
 * Extends Response with two id strings, playhisId and playlogId, each set and read separately and
 * null when absent. Nothing here requires both to be present.
 */
package com.dr.iptv.msg.res.user.play;

import com.dr.iptv.msg.res.base.Response;

public class PlayLogAddResponse extends Response {
    private String playhisId;
    private String playlogId;

    public String getPlayhisId() {
        return playhisId;
    }

    public String getPlaylogId() {
        return playlogId;
    }

    public void setPlayhisId(String playhisId) {
        this.playhisId = playhisId;
    }

    public void setPlaylogId(String playlogId) {
        this.playlogId = playlogId;
    }
}
